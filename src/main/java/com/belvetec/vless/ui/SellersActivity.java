/*
 * Fetches the sellers list from the backend through the shared Volley queue and shows the sellers
 * in a list, with a progress view in place while the list loads. The request gets the base URL,
 * the token key, a dispatcher for success and a callback for errors. All of these are
 * SellersCallback instances bound to this activity and told apart by tag. Tapping a seller leads
 * to openContact, which builds a link from the contact text and opens it.
 */
package com.belvetec.vless.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.vless.R;
import com.belvetec.vless.customClasses.BaseUrl;

import java.util.ArrayList;

import app.dispatch.TaggedDispatcher;
import app.ui.SellersAdapter;
import app.ui.SellersCallback;
import app.ui.SellersRequest;
import network.VolleySingleton;

/** The sellers screen: loads the backend's sellers list; a seller's tap opens its link. */
public final class SellersActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public View progress;
    public RecyclerView recyclerView;
    public SellersAdapter adapter;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellers);
        findViewById(R.id.sellers_back).setOnClickListener(v -> finish());
        progress = findViewById(R.id.sellers_progress);
        recyclerView = findViewById(R.id.sellers_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and this method does not attach it to the
        // RecyclerView.
        adapter = new SellersAdapter(new ArrayList<>(), new SellersCallback(this, 3));
        // The same error callback goes to the dispatcher and to the request's error listener, so
        // both failure paths end in the same handling.
        SellersCallback onError = new SellersCallback(this, 2);
        // The request is queued and runs asynchronously, so onCreate returns before any seller
        // data arrives.
        VolleySingleton.Companion.getQueue(this).add(new SellersRequest(new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(),
                new TaggedDispatcher(13, new SellersCallback(this, 1), onError), onError::invoke));
    }

    /** Opens a seller's contact: a web or app link as it is, an "@name" handle as a Telegram link. */
    public final void openContact(String contact) {
        String link = contact.startsWith("@") ? "https://t.me/" + contact.substring(1) : URLUtil.guessUrl(contact);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // When no installed app can open the link, the link itself is shown in a toast, so the
            // user can still read it.
            Toast.makeText(this, link, Toast.LENGTH_SHORT).show();
        }
    }
}
