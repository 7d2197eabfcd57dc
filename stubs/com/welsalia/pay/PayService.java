// Stand-in for the billing service (a server, not here): it sells the goods in goods.json and keeps the
// user's VIP record in the app's preferences. No payment can be made here, so every purchase answers
// unpaid; only a test sets payNextPurchase, which makes the next purchase paid.
package com.welsalia.pay;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PayService {
    public static boolean payNextPurchase;

    public interface Callback<T> {
        void onResult(T result);
    }

    public static void queryGoods(Callback<List<GoodInfo>> callback) {
        List<GoodInfo> goods = new ArrayList<>();
        try (InputStream in = PayService.class.getResourceAsStream("goods.json")) {
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                goods.add(new GoodInfo(item.getLong("id"), item.getString("name"), item.getString("price"),
                        item.getBoolean("reducedSwitch")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("goods unreadable", e);
        }
        callback.onResult(goods);
    }

    /** Answers whether the good was paid for. */
    public static void purchase(Context context, GoodInfo good, Callback<Boolean> callback) {
        boolean paid = payNextPurchase;
        payNextPurchase = false;
        if (paid) {
            context.getSharedPreferences("pay_service", Context.MODE_PRIVATE).edit().putBoolean("vip", true).apply();
        }
        callback.onResult(paid);
    }

    /** Answers whether the user has paid for VIP. */
    public static void queryVip(Context context, Callback<Boolean> callback) {
        callback.onResult(context.getSharedPreferences("pay_service", Context.MODE_PRIVATE).getBoolean("vip", false));
    }
}
