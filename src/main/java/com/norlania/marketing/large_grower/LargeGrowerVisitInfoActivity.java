/*
 * Adds nothing of its own; all behaviour of this screen comes from VisitInfoSimpleActivity.
 */
package com.norlania.marketing.large_grower;

import com.norlania.marketing.VisitInfoSimpleActivity;

public class LargeGrowerVisitInfoActivity extends VisitInfoSimpleActivity {
}
