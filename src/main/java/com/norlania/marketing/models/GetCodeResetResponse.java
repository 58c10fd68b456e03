/*
 * A BaseResponse that adds no fields and carries only what BaseResponse holds.
 */
package com.norlania.marketing.models;

public class GetCodeResetResponse extends BaseResponse {
}
