package com.cylenex.lottotoday;

import android.app.Application;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import server.LottoServer;

/**
 * The harness's Application (robolectric.properties): it makes Robolectric behave as a device and
 * points the app at the server replacement, serving a copy of stubs/server/data, once per JVM.
 */
public class DeviceLikeApplication extends Application {

    @Override
    public void onCreate() {
        // Retrofit picks its platform once, from java.vm.name. As Dalvik it calls back on the main
        // looper, as on a device, instead of on OkHttp's thread.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (System.getProperty("lottotoday.server") == null) startServer();
        super.onCreate();
    }

    /** The data folder that the server replacement answers from; tests may change files in it. */
    public static Path data() {
        return Paths.get(System.getProperty("lottotoday.data"));
    }

    private static void startServer() {
        try {
            Path sample = Paths.get("stubs/server/data").toAbsolutePath();
            Path copy = Files.createTempDirectory("lottotoday-data");
            try (Stream<Path> files = Files.walk(sample)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Path to = copy.resolve(sample.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(to);
                    else Files.copy(p, to);
                }
            }
            LottoServer server = new LottoServer(copy, 0);
            System.setProperty("lottotoday.data", copy.toString());
            System.setProperty("lottotoday.server", server.baseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
