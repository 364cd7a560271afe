/*
 * Lists the available account plans and marks the one passed in the launching intent. The
 * "selected_type" extra is parsed into a ConnectionType, and anything missing or unparsable falls
 * back to FREE. Three AccountPlan entries are then built from string and array resources and shown
 * in a RecyclerView through ItemListAdapter. The back, sellers and gateway buttons share
 * AccountInfoClickListener, and each one passes its own tag.
 */
package com.belvetec.vless.ui;

import navigation.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AccountInfoClickListener;
import app.ui.AccountPlan;
import app.ui.ConnectionType;

import app.ui.ItemListAdapter;

import com.belvetec.vless.R;

import device.DeviceInfo;

import result.Failure;

import callbacks.SelectionRecorder;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class AccountInfoActivity extends AppCompatActivity {
   public static final int NONE = 0;
   public RecyclerView recyclerView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      NavigationUtils.applyEdgeToEdge(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_account_info);
      ((ImageView)this.findViewById(R.id.back_button)).setOnClickListener(new AccountInfoClickListener(this, 0));
      // Example: "PRO" selects PRO; "pro" or "GOLD" makes valueOf throw, because matching is exact
      // and case-sensitive, and that case becomes FREE; a missing extra also gives FREE.
      String selectedType = this.getIntent().getStringExtra("selected_type");
      ConnectionType active;
      if (selectedType != null) {
         Object parsed;
         try {
            parsed = ConnectionType.valueOf(selectedType);
         } catch (Throwable e) {
            // The thrown error is wrapped as a Failure value instead of propagating, so a bad
            // extra never crashes the screen.
            parsed = DeviceInfo.createFailure(e);
         }

         // A Failure maps to null here and is then replaced by FREE, so active is never null when
         // the adapter receives it.
         active = (ConnectionType)(parsed instanceof Failure ? null : parsed);
         if (active == null) {
            active = ConnectionType.FREE;
         }
      } else {
         active = ConnectionType.FREE;
      }

      RecyclerView list = (RecyclerView)this.findViewById(R.id.plan_list);
      this.recyclerView = list;
      // findViewById returns null when the layout has no plan_list view; the activity then throws
      // an uninitialized-property error named "rv".
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rv");
         throw null;
      } else {
         list.setLayoutManager(new LinearLayoutManager(this));
         ConnectionType freeType = ConnectionType.FREE;
         String freeName = this.getString(R.string.free_plan_title);
         Intrinsics.checkNotNullExpressionValue(freeName, "getString(...)");
         String freeSummary = this.getString(R.string.free_plan_summary);
         Intrinsics.checkNotNullExpressionValue(freeSummary, "getString(...)");
         String[] freeFeatures = this.getResources().getStringArray(R.array.free_plan_features);
         Intrinsics.checkNotNullExpressionValue(freeFeatures, "getStringArray(...)");
         List free = ArraysKt.asList(freeFeatures);
         // Each plan takes its type, its title, its summary and its feature list from resources;
         // only PRO passes true as the last constructor argument.
         AccountPlan planFree = new AccountPlan(freeType, freeName, freeSummary, free, false);
         ConnectionType proType = ConnectionType.PRO;
         String proName = this.getString(R.string.pro_plan_title);
         Intrinsics.checkNotNullExpressionValue(proName, "getString(...)");
         String proSummary = this.getString(R.string.pro_plan_summary);
         Intrinsics.checkNotNullExpressionValue(proSummary, "getString(...)");
         String[] proFeatures = this.getResources().getStringArray(R.array.pro_plan_features);
         Intrinsics.checkNotNullExpressionValue(proFeatures, "getStringArray(...)");
         List pro = ArraysKt.asList(proFeatures);
         AccountPlan planPro = new AccountPlan(proType, proName, proSummary, pro, true);
         ConnectionType tunnelType = ConnectionType.TUNNEL;
         String tunnelName = this.getString(R.string.tunnel_plan_title);
         Intrinsics.checkNotNullExpressionValue(tunnelName, "getString(...)");
         String tunnelSummary = this.getString(R.string.tunnel_plan_summary);
         Intrinsics.checkNotNullExpressionValue(tunnelSummary, "getString(...)");
         String[] tunnelFeatures = this.getResources().getStringArray(R.array.tunnel_plan_features);
         Intrinsics.checkNotNullExpressionValue(tunnelFeatures, "getStringArray(...)");
         List tunnel = ArraysKt.asList(tunnelFeatures);
         AccountPlan planTunnel = new AccountPlan(tunnelType, tunnelName, tunnelSummary, tunnel, false);
         // The list order, FREE, PRO and then TUNNEL, is the order in which the adapter receives
         // the plans.
         List plans = CollectionsKt.listOf(new AccountPlan[]{planFree, planPro, planTunnel});
         SelectionRecorder connectionUpdate = new SelectionRecorder(5);
         // The adapter gets all three plans, the active type to mark and a SelectionRecorder
         // created with tag 5.
         ItemListAdapter adapter = new ItemListAdapter(plans, active, connectionUpdate);
         RecyclerView current = this.recyclerView;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            throw null;
         } else {
            current.setAdapter(adapter);
            // The sellers and gateway buttons use listener tags 1 and 2, and the back button above
            // uses tag 0.
            this.findViewById(R.id.sellers_button).setOnClickListener(new AccountInfoClickListener(this, 1));
            this.findViewById(R.id.gateway_button).setOnClickListener(new AccountInfoClickListener(this, 2));
         }
      }
   }
}
