/*
 * Adds nothing to VisitInfoSimpleActivity; the visit list opens it with one record's fields as
 * extras.
 */
package com.norlania.marketing.model_field;

import com.norlania.marketing.VisitInfoSimpleActivity;

public class ModelFieldVisitInfoActivity extends VisitInfoSimpleActivity {

}
