/*
 * Sets up the shared visit fragment for model fields: at creation it fills the inherited id with
 * the host ModelFieldVisitActivity's record id and sets url to the model field visit save
 * endpoint.
 */
package com.norlania.marketing.model_field.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norlania.marketing.fragment.BaseVisitFrag;
import com.norlania.marketing.model_field.ModelFieldVisitActivity;

public class VisitRecard extends BaseVisitFrag {
    ModelFieldVisitActivity parentActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (ModelFieldVisitActivity) getActivity();
        id = parentActivity.modelFieldId;
        url = "https://api.marketing.example/prod-api/app/api/modelfield/visit/save";
    }
}
