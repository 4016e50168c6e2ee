/*
 * Stand-in for the Play store's purchase screen (the Play store is not available here): a plain
 * screen naming the product and its price, with a Buy button. It gives its answer to the billing
 * client that opened it when it closes: Buy asks the store stand-in, which takes no payment unless
 * a test armed BillingTestStore.completeNextPurchase; leaving with back cancels. It must be
 * declared in the app's manifest.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PurchaseStandInActivity extends Activity {

    static final String EXTRA_NAME = "standin.purchase.name";
    static final String EXTRA_PRICE = "standin.purchase.price";
    static final String EXTRA_ANSWER = "standin.purchase.answer";

    private int mAnswer = RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Google Play");
        title.setTextSize(20);
        root.addView(title);

        TextView product = new TextView(this);
        product.setText(getIntent().getStringExtra(EXTRA_NAME) + "  " + getIntent().getStringExtra(EXTRA_PRICE));
        product.setTextSize(16);
        root.addView(product);

        Button buy = new Button(this);
        buy.setText("Buy");
        buy.setOnClickListener(v -> {
            mAnswer = RESULT_OK;
            finish();
        });
        root.addView(buy);

        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ResultReceiver answer = getIntent().getParcelableExtra(EXTRA_ANSWER);
            answer.send(mAnswer, null);
        }
    }
}
