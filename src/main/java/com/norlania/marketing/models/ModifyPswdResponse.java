/*
 * Response type that adds nothing to BaseResponse and only names the inherited shape.
 */
package com.norlania.marketing.models;

public class ModifyPswdResponse extends BaseResponse {
}
