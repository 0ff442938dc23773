package com.cylenex.lottotoday.Model;

/**
 * One past draw of the statistics: its period name, first prize, back two, front three and back
 * three.
 */
public class Statistic {
    private String period;
    private String p1;
    private String b2;
    private String f3;
    private String b3;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public String getB2() {
        return b2;
    }

    public void setB2(String b2) {
        this.b2 = b2;
    }

    public String getF3() {
        return f3;
    }

    public void setF3(String f3) {
        this.f3 = f3;
    }

    public String getB3() {
        return b3;
    }

    public void setB3(String b3) {
        this.b3 = b3;
    }
}
