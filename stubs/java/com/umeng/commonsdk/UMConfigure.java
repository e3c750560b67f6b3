/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk). The served com.umeng.umsdk:common:9.4.4 jar
 * cannot load on the JVM: its classes (class file version 51) carry no stack map frames, so the JVM's
 * verifier rejects UMConfigure with a VerifyError, on a plain JVM and under Robolectric alike (it ran
 * only with bytecode verification switched off). Usage statistics are a service that is not rebuilt:
 * pre-initialisation and initialisation record nothing and send nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
