package com.norlania.marketing.models;

public class AppUpgrade {
}
