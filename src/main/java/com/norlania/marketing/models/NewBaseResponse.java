package com.norlania.marketing.models;

public class NewBaseResponse extends BaseResponse {
}
