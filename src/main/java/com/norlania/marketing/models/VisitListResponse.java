/*
 * Adds nothing to BaseResponse and serves as a separate type for the visit-list reply.
 */
package com.norlania.marketing.models;

public class VisitListResponse extends BaseResponse {

}
