/*
 * Adds nothing to BaseResponse, so only status, msg and code can be read.
 */
package com.norlania.marketing.models;

public class AddPublicityOrder extends BaseResponse {
}
