/*
 * Registers broadcast receivers that forward to a listener, and records each receiver's context in
 * a static map shared by all instances, so unregisterAll can later drop every receiver registered
 * with a given context.
 */
package com.zhixueyun.commonlib.utils;

import android.content.*;

import java.util.*;

public class BroadcastReciverManager {
    private static final Map<BroadcastReceiver, Context> RECEIVERS = new HashMap<>();

    public interface OnReceiveListener {
        void onReceive(Context context, Intent intent);
    }

    public static BroadcastReciverManager getInstance() {
        return new BroadcastReciverManager();
    }

    public void register(String action, Context context, OnReceiveListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(action));
        RECEIVERS.put(receiver, context);
    }

    public void unregisterAll(Context context) {
        // Iterates over a copy of the keys because entries are removed inside the loop; contexts
        // are compared by identity, so an equal but different context object is skipped.
        for (BroadcastReceiver receiver : new ArrayList<>(RECEIVERS.keySet())) {
            if (RECEIVERS.get(receiver) == context) {
                RECEIVERS.remove(receiver);
                context.unregisterReceiver(receiver);
            }
        }
    }
}
