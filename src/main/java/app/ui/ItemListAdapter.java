/*
 * Binds one RecyclerView list in one of two modes fixed by the constructor. Mode 0 shows plan
 * cards and marks the card whose type matches host; mode 1 shows comment rows laid out according
 * to the filter string. onCreateViewHolder picks a layout and holder from kind and filter,
 * onBindViewHolder fills that holder from items at the given position, and getItemCount reports
 * the list size. host plays a different role in each mode: it is the selected type for plans, and
 * the Comments screen for comments, which also supplies preferences and strings while binding.
 */
package app.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.Comments;

import app.vless.ui.CommentViewHolder;
import app.vless.ui.CommentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import callbacks.SelectionCallback;
import androidx.core.content.ContextCompat;
import prefs.PrefsHolder;
import kotlin.random.Random;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * kind, items and filter are final after construction; only host can be reassigned, so each bind
 * reads the current selection from it.
 */
public final class ItemListAdapter extends Adapter {
    public final int kind;
    public final List items;
    public Object host;
    public final Object filter;

    /**
     * Uses the system display density and truncates toward zero; for example, with density 2.75,
     * dpToPx(2) gives 5.5, which becomes 5 pixels.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size; the ArrayList cast in mode 1 matches the constructor
        // that takes an ArrayList.
        switch (kind) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                PlanViewHolder holder = (PlanViewHolder) viewHolder;

                // In mode 0, items holds AccountPlan objects.
                AccountPlan plan = (AccountPlan) items.get(position);
                Context context = holder.itemView.getContext();

                holder.titleText.setText(plan.title);
                holder.subtitleText.setText(plan.subtitle);

                // لیست ویژگی‌ها
                holder.container.removeAllViews();
                // The container is cleared just above because a recycled holder still carries
                // bullets from its previous plan; each feature then adds one bullet row with 4 dp
                // of padding above and below.
                for (String feature : (List<String>) plan.features) {
                    TextView bullet = new TextView(holder.itemView.getContext());
                    bullet.setText("\u2022 " + feature);
                    bullet.setTextColor(Color.parseColor("#424242"));
                    bullet.setTextSize(13);
                    bullet.setPadding(0, dpToPx(4), 0, dpToPx(4));
                    holder.container.addView(bullet);
                }

                // انتخاب کارت
                boolean selected = plan.type == ((ConnectionType) host);
                holder.card.setStrokeWidth(selected ? dpToPx(2) : dpToPx(1));
                holder.card.setStrokeColor(selected
                        ? ContextCompat.getColor(holder.itemView.getContext(), R.color.purple_500)
                        : Color.parseColor("#E0E0E0"));

                // برچسب
                if (plan.type == ConnectionType.TUNNEL) {
                    // The TUNNEL check comes first, so its fixed label wins even when the plan is
                    // also recommended; every path sets visibility, so a recycled label never
                    // stays visible.
                    holder.statusText.setText("\u0628\u0647 \u0632\u0648\u062f\u06cc");
                    holder.statusText.setVisibility(View.VISIBLE);
                } else if (plan.isRecommended) {
                    holder.statusText.setText("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc");
                    holder.statusText.setVisibility(View.VISIBLE);
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }

                // A new listener is created on each bind and captures this plan, the adapter, the
                // context and the holder.
                holder.itemView.setOnClickListener(new PlanSelectClickListener(plan,this,context,holder));
                break;

            default:
                    CommentViewHolder vh = (CommentViewHolder) viewHolder;
                // The filter must equal the fixed word exactly; with payment_list, the row only
                // gets a click listener and no text is bound.
                Pattern paymentListPattern = Pattern.compile("payment_list");
                if (paymentListPattern.matcher((String) filter).matches()) {
                    vh.rootView.setOnClickListener(new PaymentClickListener(2));
                } else {
                    Pattern loadCommentsPattern = Pattern.compile("load_comments");
                    if (loadCommentsPattern.matcher((String) filter).matches()) {
                        // The three text fields bind whatever CommentModel holds here: username,
                        // message and createdAt.
                        vh.titleText.setText(((CommentModel) ((ArrayList) items).get(position)).username);
                        vh.messageText.setText(((CommentModel) ((ArrayList) items).get(position)).message);
                        vh.dateText.setText(((CommentModel) ((ArrayList) items).get(position)).createdAt);

                        // The listener receives the adapter and the position as it was at bind
                        // time.
                        vh.rootView.setOnClickListener(new RowClickListener(this, position, 1));

                        // placeholder with a random color
                        GradientDrawable placeholderDrawable = new GradientDrawable();
                        placeholderDrawable.setShape(GradientDrawable.RECTANGLE);
                        // A new opaque color is drawn on each bind, so the same row can change
                        // color when it is rebound.
                        Random.Default random = Random.Default;
                        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                        placeholderDrawable.setColor(color);


                        // Picasso shows the placeholder until the image loads, then scales the
                        // result to 50 by 50 pixels.
                        RequestCreator request = Picasso.get().load(Uri.parse("URL"))
                                .placeholder(placeholderDrawable)
                                .resize(50, 50);

                        request.into(vh.avatarImage);

                        // Takes the first character as the initial, so username must be non-empty
                        // here.
                        vh.initialText.setText(((CommentModel) ((ArrayList) items).get(position)).username.substring(0, 1));

                        Comments comments = (Comments) host;

                        // The static PrefsHolder.preferences is reassigned from the host's private
                        // file on every bind; a missing user key reads as an empty string, which
                        // never equals a non-empty username.
                        PrefsHolder.preferences = comments.getSharedPreferences("file", Context.MODE_PRIVATE);
                        Objects.requireNonNull(PrefsHolder.preferences);
                        String username = String.valueOf(PrefsHolder.preferences.getString("user", ""));
                        // Pattern.quote makes characters such as dots or brackets in the username
                        // match literally.
                        Pattern ownUserPattern = Pattern.compile(Pattern.quote(((CommentModel) ((ArrayList) items).get(position)).username));
                        // matches() requires the whole stored user value to equal the comment's
                        // username, taken literally. A match uses the own-message style:
                        // right-aligned, with no name, avatar or initial.
                        if (ownUserPattern.matcher(username).matches()) {
                            vh.bubbleView.setBackgroundResource(R.drawable.round_howsmy_blue);
                            vh.titleText.setVisibility(View.GONE);
                            vh.leftContainer.setGravity(Gravity.RIGHT);
                            vh.avatarImage.setVisibility(View.GONE);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            // These margins are raw pixels, not dp: 4 px on the right for your own
                            // messages versus 70 px for others.
                            params.setMargins(0, 10, 4, 10);
                            vh.leftContainer.setLayoutParams(params);
                            vh.initialText.setVisibility(View.GONE);
                        } else {
                            vh.bubbleView.setBackgroundResource(R.drawable.round_howswhite);
                            vh.titleText.setVisibility(View.VISIBLE);
                            vh.leftContainer.setGravity(Gravity.LEFT);
                            vh.avatarImage.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                    ActionBar.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            params.setMargins(0, 10, 70, 10);
                            vh.leftContainer.setLayoutParams(params);
                            vh.initialText.setVisibility(View.VISIBLE);
                        }
                        // type must equal post exactly; such a row swaps itemLayout for rootLayout
                        // and replaces the title with a fixed string resource.
                        Pattern postPattern = Pattern.compile("post");
                        if (postPattern.matcher(((CommentModel) ((ArrayList) items).get(position)).type).matches()) {
                            vh.titleText.setText(comments.getString(R.string.that_is_im_user));
                            vh.itemLayout.setVisibility(View.GONE);
                            vh.rootLayout.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                    ActionBar.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            // These margins replace the ones set in the own/other branch above, so
                            // a post row always uses this layout.
                            params.setMargins(0, 70, 100, 0);
                            vh.leftContainer.setLayoutParams(params);
                        } else {
                            vh.rootLayout.setVisibility(View.GONE);
                            vh.itemLayout.setVisibility(View.VISIBLE);
                        }

                    }
                }

                break;
        }

    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_choose_api, parent, false);
                Objects.requireNonNull(view);
                // The inflated view is checked for null before the holder wraps it.
                return new PlanViewHolder(view);

            default:
                // payment_list and address_ha both inflate list_server_hole, load_comments
                // inflates list_payment_hole, and any other filter throws NullPointerException;
                // all three return a CommentViewHolder.
                Pattern paymentListPattern = Pattern.compile("payment_list");
                if (paymentListPattern.matcher((String) filter).matches()) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_server_hole, parent, false);
                    return new CommentViewHolder(view);
                } else {
                    Pattern addressPattern = Pattern.compile("address_ha");
                    if (addressPattern.matcher((String) filter).matches()) {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_server_hole, parent, false);
                        return new CommentViewHolder(view);
                    } else {
                        Pattern loadCommentsPattern = Pattern.compile("load_comments");
                        if (loadCommentsPattern.matcher((String) filter).matches()) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_payment_hole, parent, false);
                            return new CommentViewHolder(view);
                        } else {
                            throw new NullPointerException();
                        }
                    }
                }

        }

    }

    /**
     * Comment mode: kind 1, with the filter fixed to load_comments, so every bind takes the
     * comment branch and host is the Comments screen.
     */
    public ItemListAdapter(ArrayList items, Comments host) {
        this.kind = 1;
        this.items = items;
        this.filter = "load_comments";
        this.host = host;
    }

    /**
     * Plan mode: the SelectionCallback is stored as filter and the initially selected type as
     * host; the String casts on filter are only reached in the other mode.
     */
    public ItemListAdapter(List items, ConnectionType accountType, SelectionCallback filter) {
        this.kind = 0;
        this.items = items;
        this.filter = filter;
        this.host = accountType;
    }

}
