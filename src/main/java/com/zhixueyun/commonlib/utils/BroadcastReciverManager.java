package com.zhixueyun.commonlib.utils;

import android.content.*;

import java.util.*;

public class BroadcastReciverManager {
    private static final BroadcastReciverManager INSTANCE = new BroadcastReciverManager();
    private final Map<BroadcastReceiver, Context> mReceivers = new HashMap<>();

    public interface OnReceiveListener {
        void onReceive(Context context, Intent intent);
    }

    public static BroadcastReciverManager getInstance() {
        return INSTANCE;
    }

    public void register(String action, Context context, OnReceiveListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(action));
        mReceivers.put(receiver, context);
    }

    public void unregisterAll(Context context) {
        for (BroadcastReceiver receiver : new ArrayList<>(mReceivers.keySet())) {
            if (mReceivers.get(receiver) == context) {
                mReceivers.remove(receiver);
                context.unregisterReceiver(receiver);
            }
        }
    }
}
