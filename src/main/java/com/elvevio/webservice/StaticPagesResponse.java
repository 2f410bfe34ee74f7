/*
 * A CMS page or block as its JSON reply carries it, with BaseResponse's fields inherited.
 */
package com.elvevio.webservice;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.elvevio.model.dto.response.BaseResponse;

/**
 * A CMS page or block: its title and its HTML content.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class StaticPagesResponse extends BaseResponse {

    @JsonField(name = "title")
    private String title;

    @JsonField(name = "content")
    private String content;

    /**
     * The mapper creates an instance with new StaticPagesResponse() before filling it, so a public
     * no-argument constructor must stay.
     */
    public StaticPagesResponse() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
