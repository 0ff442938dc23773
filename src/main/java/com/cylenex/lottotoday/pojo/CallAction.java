/*
 * Request body for the ApiServicesNews call: two mutable strings that Gson serializes under their
 * own field names, content and content_link.
 */
package com.cylenex.lottotoday.pojo;

public class CallAction {
    private String content;
    private String content_link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_link() {
        return content_link;
    }

    public void setContent_link(String content_link) {
        this.content_link = content_link;
    }
}
