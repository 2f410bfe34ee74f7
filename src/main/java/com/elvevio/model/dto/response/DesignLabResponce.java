package com.elvevio.model.dto.response;

/**
 * DTO class for Design Lab Response
 */

public class DesignLabResponce extends BaseResponse{

}
