/*
 * Produces one of six results for a MainActivity on each call to a(), picked by the index fixed at
 * construction: a loaded animation, a view binding over a freshly inflated main layout, a view
 * binding over the navigation header's first child, a new ServerListAdapter, a logged notice that
 * returns Unit, or the result of L6.j.a over the view model's active state. Nothing is cached
 * here, so repeated calls redo the work. Both binding branches look views up by ID in a fixed
 * order and throw NullPointerException naming the first ID not found.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.belvetec.vless.ui.MainActivity;

import app.ui.binding.ContentBinding;
import app.ui.binding.MainBinding;

/// Supplies one of MainActivity's lazily created values, chosen by [#index].
public final class ViewProvider implements K6.a_2 {
    /**
     * Selects the branch of a(). Values 0 through 4 each have their own case. Every other int,
     * negative or larger than 4, takes the default branch, so an out-of-range index never fails
     * but returns the active-state result instead.
     */
    public final int index;
    /**
     * Supplies the inflater, resources, binding, view model and log that a() uses. The reference
     * is held as long as this provider is, so a provider kept past the activity also keeps the
     * activity reachable.
     */
    public final MainActivity activity;

    /**
     * Stores both arguments without checks. A null activity fails only when a() first dereferences
     * it, and no index range is enforced here.
     */
    public ViewProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Recomputes its result on every call rather than reusing an earlier one. Index 1 inflates a
     * new layout each time, index 3 makes a new adapter and index 4 logs again, so reusing a
     * result depends on the caller holding on to it.
     */
    @Override
    public final Object a() {
        MainActivity activity = this.activity;
        // No case falls through. Each branch either returns or throws, so exactly one branch runs
        // per call and nothing after the switch is ever reached.
        switch (this.index) {
            case 0:
                Integer countable = MainActivity.counter;
                // AnimationUtils.loadAnimation parses the animation resource, using the activity
                // as its context, and returns a new Animation object on each call. An ID with no
                // animation resource throws Resources.NotFoundException instead of returning null.
                return AnimationUtils.loadAnimation(activity, 2130772012);
            case 1: {
                Integer countable2 = MainActivity.counter;
                // Inflates the main layout and binds its views; a missing view fails with its resource name.
                View inflate = activity.getLayoutInflater().inflate(2131558440, null, false);
                // i is set to each ID just before that ID is looked up. When a lookup returns
                // null, control drops out of the nested ifs with i naming the absent view. For
                // example, if 2131361979 is found but 2131361985 is not, i is 2131361985 when the
                // chain is left, and that is the ID reported.
                int i = 2131361979;
                // ViewBindings.findChildViewById searches the root's children and their
                // descendants, but not the root itself, and returns null when nothing carries the
                // ID. A view that exists but has the wrong class is not null, so it fails this
                // cast with ClassCastException instead of reaching the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361979);
                if (constraintLayout != null) {
                    // Three ConstraintLayouts are required in a row and all three are kept. If any
                    // one is missing, the chain ends before the root's own type is ever examined.
                    i = 2131361985;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361985);
                    if (constraintLayout2 != null) {
                        i = 2131362001;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362001);
                        if (constraintLayout3 != null) {
                            i = 2131362036;
                            // The swipe-refresh container is the fourth view checked. It is also
                            // the last one checked before the root is cast.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131362036);
                            if (swipeRefreshLayout != null) {
                                // The root is cast only after four lookups have passed. With one
                                // of those four views missing, the error is the missing-ID
                                // NullPointerException; a root that is not a DrawerLayout throws
                                // ClassCastException here instead. This one object is later passed
                                // as both the first and the sixth MainBinding argument.
                                DrawerLayout drawerLayout = (DrawerLayout) inflate;
                                i = 2131362153;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362153);
                                if (constraintLayout4 != null) {
                                    i = 2131362154;
                                    // The ImageViews at 2131362154, 2131362155 and 2131362210 are
                                    // kept for MainBinding, unlike the two ImageViews looked up
                                    // right after them.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362154);
                                    if (imageView != null) {
                                        i = 2131362155;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362155);
                                        if (imageView2 != null) {
                                            // Example: a layout that has every view except
                                            // 2131362210 passes the first six lookups and the root
                                            // cast. It then leaves the chain with i equal to
                                            // 2131362210, which is the ID named in the exception.
                                            i = 2131362210;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362210);
                                            if (imageView3 != null) {
                                                i = 2131362234;
                                                // This is a presence check only: the result is
                                                // compared with null and dropped. So this ImageView
                                                // and the next one must exist in the layout for
                                                // binding to succeed, even though MainBinding never
                                                // receives them.
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362234)) != null) {
                                                    i = 2131362235;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362235)) != null) {
                                                        i = 2131362305;
                                                        // This is the only LinearLayout kept for the main
                                                        // binding, and it becomes the eleventh MainBinding
                                                        // argument.
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362305);
                                                        if (linearLayout != null) {
                                                            i = 2131362345;
                                                            // The same presence-only rule applies to the
                                                            // CoordinatorLayout: it is cast, checked for null
                                                            // and discarded. The layout therefore has to keep a
                                                            // CoordinatorLayout with this ID, and a view of
                                                            // another class here throws ClassCastException.
                                                            if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, 2131362345)) != null) {
                                                                i = 2131362406;
                                                                // The NavigationView becomes the twelfth MainBinding
                                                                // argument. Because of the cast, any other widget
                                                                // class at this ID throws ClassCastException rather
                                                                // than reporting a missing view.
                                                                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, 2131362406);
                                                                if (navigationView != null) {
                                                                    i = 2131362492;
                                                                    // The RecyclerView becomes the thirteenth argument.
                                                                    // This lookup only finds it and sets nothing on it,
                                                                    // so its adapter and layout manager are configured
                                                                    // by other code.
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362492);
                                                                    if (recyclerView != null) {
                                                                        i = 2131362671;
                                                                        // Eight TextViews are required from here on, with
                                                                        // the toolbar placed between the second and the
                                                                        // third. Each must be a TextView or a subclass,
                                                                        // because the cast runs on any non-null result
                                                                        // before the null check.
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362671);
                                                                        if (textView != null) {
                                                                            i = 2131362674;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362674);
                                                                            if (textView2 != null) {
                                                                                i = 2131362700;
                                                                                // The toolbar lookup comes between the second and
                                                                                // third TextView. A missing toolbar is therefore
                                                                                // reported as 2131362700 even when later TextViews
                                                                                // are also gone, since the chain stops at the first
                                                                                // absent ID.
                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362700);
                                                                                if (materialToolbar != null) {
                                                                                    i = 2131362750;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362750);
                                                                                    if (textView3 != null) {
                                                                                        i = 2131362754;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362754);
                                                                                        if (textView4 != null) {
                                                                                            i = 2131362755;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362755);
                                                                                            if (textView5 != null) {
                                                                                                i = 2131362785;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362785);
                                                                                                if (textView6 != null) {
                                                                                                    i = 2131362786;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362786);
                                                                                                    if (textView7 != null) {
                                                                                                        i = 2131362831;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362831);
                                                                                                        if (textView8 != null) {
                                                                                                            i = 2131362835;
                                                                                                            // The last three lookups return plain View with no
                                                                                                            // cast, so a widget of any class carrying these IDs
                                                                                                            // satisfies them. Only an absent ID can fail here.
                                                                                                            View view = ViewBindings.findChildViewById(inflate, 2131362835);
                                                                                                            if (view != null) {
                                                                                                                i = 2131362836;
                                                                                                                View view2 = ViewBindings.findChildViewById(inflate, 2131362836);
                                                                                                                if (view2 != null) {
                                                                                                                    i = 2131362837;
                                                                                                                    View view3 = ViewBindings.findChildViewById(inflate, 2131362837);
                                                                                                                    if (view3 != null) {
                                                                                                                        // Arguments run in the same order as the lookups
                                                                                                                        // above, with the root DrawerLayout placed first and
                                                                                                                        // again at the position where it was cast. Of 26
                                                                                                                        // lookups, 23 views are kept and 3 were only
                                                                                                                        // checked. Adding a view therefore means adding its
                                                                                                                        // ID assignment, its lookup and its argument
                                                                                                                        // together, in matching positions.
                                                                                                                        return new MainBinding(drawerLayout, constraintLayout, constraintLayout2, constraintLayout3, swipeRefreshLayout, drawerLayout, constraintLayout4, imageView, imageView2, imageView3, linearLayout, navigationView, recyclerView, textView, textView2, materialToolbar, textView3, textView4, textView5, textView6, textView7, textView8, view, view2, view3);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the ID held
                // in i into its full package:type/entry name, and itself throws
                // Resources.NotFoundException if the ID is unknown to the activity's resources.
                String resourceName = inflate.getResources().getResourceName(i);
                // The failure surfaces as NullPointerException, with the resource name appended to
                // a fixed prefix. A layout that is out of step with this chain therefore fails on
                // the first a() call for index 1, not later when a view is used.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                Integer countable3 = MainActivity.counter;
                // Binds the first child of the navigation drawer's header.
                View inflate = activity.getBinding().navigationView.r0.Y.getChildAt(0);
                // Nothing is inflated in this branch. The header views must already exist under
                // activity.getBinding().navigationView, and each call reads the current first
                // child again, so a header replaced since the last call is bound afresh.
                int i = 2131361796;
                // As with index 1, i is updated just before each lookup. If 2131361796 is found
                // but 2131361797 is not, the exception names 2131361797.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361796);
                if (linearLayout != null) {
                    i = 2131361797;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361797);
                    if (linearLayout2 != null) {
                        i = 2131361909;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361909);
                        if (linearLayout3 != null) {
                            i = 2131361939;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361939);
                            if (linearLayout4 != null) {
                                i = 2131361940;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361940);
                                if (linearLayout5 != null) {
                                    i = 2131361941;
                                    // Fourteen LinearLayouts open the chain, and all fourteen are
                                    // kept as the first fourteen ContentBinding arguments, in the
                                    // order they are looked up.
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361941);
                                    if (linearLayout6 != null) {
                                        i = 2131361942;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361942);
                                        if (linearLayout7 != null) {
                                            i = 2131361943;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361943);
                                            if (linearLayout8 != null) {
                                                i = 2131361944;
                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361944);
                                                if (linearLayout9 != null) {
                                                    i = 2131361945;
                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361945);
                                                    if (linearLayout10 != null) {
                                                        i = 2131361946;
                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361946);
                                                        if (linearLayout11 != null) {
                                                            i = 2131361947;
                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361947);
                                                            if (linearLayout12 != null) {
                                                                i = 2131361948;
                                                                LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361948);
                                                                if (linearLayout13 != null) {
                                                                    // This ID is lower than the eight looked up before
                                                                    // it, so the lookups are not in ID order; they
                                                                    // follow the argument order of the ContentBinding
                                                                    // call. Reordering them would change which ID is
                                                                    // reported when a header lacks several views.
                                                                    i = 2131361938;
                                                                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361938);
                                                                    if (linearLayout14 != null) {
                                                                        i = 2131362029;
                                                                        // The ConstraintLayout is checked only for presence
                                                                        // and then dropped. The header must still contain
                                                                        // one with this ID, or binding fails here.
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362029)) != null) {
                                                                            i = 2131362052;
                                                                            LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362052);
                                                                            if (linearLayout15 != null) {
                                                                                i = 2131362185;
                                                                                LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362185);
                                                                                if (linearLayout16 != null) {
                                                                                    i = 2131362216;
                                                                                    // Five ImageViews in a row are presence-only checks,
                                                                                    // and none of them is passed on. Only the two
                                                                                    // ImageViews after them are kept, as the 17th and
                                                                                    // 18th ContentBinding arguments.
                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362216)) != null) {
                                                                                        i = 2131362224;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362224)) != null) {
                                                                                            i = 2131362228;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362228)) != null) {
                                                                                                i = 2131362229;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362229)) != null) {
                                                                                                    i = 2131362230;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362230)) != null) {
                                                                                                        i = 2131362243;
                                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362243);
                                                                                                        if (imageView != null) {
                                                                                                            i = 2131362245;
                                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362245);
                                                                                                            if (imageView2 != null) {
                                                                                                                i = 2131362447;
                                                                                                                // Five more LinearLayouts are kept here, becoming
                                                                                                                // ContentBinding arguments 19 through 23.
                                                                                                                LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362447);
                                                                                                                if (linearLayout17 != null) {
                                                                                                                    i = 2131362470;
                                                                                                                    LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362470);
                                                                                                                    if (linearLayout18 != null) {
                                                                                                                        i = 2131362486;
                                                                                                                        LinearLayout linearLayout19 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362486);
                                                                                                                        if (linearLayout19 != null) {
                                                                                                                            i = 2131362487;
                                                                                                                            LinearLayout linearLayout20 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362487);
                                                                                                                            if (linearLayout20 != null) {
                                                                                                                                i = 2131362493;
                                                                                                                                LinearLayout linearLayout21 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362493);
                                                                                                                                if (linearLayout21 != null) {
                                                                                                                                    i = 2131362646;
                                                                                                                                    // Nine TextViews, from 2131362646 to 2131362722, are
                                                                                                                                    // required but discarded. A header without any one
                                                                                                                                    // of them fails at that lookup, even though
                                                                                                                                    // ContentBinding never receives them.
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362646)) != null) {
                                                                                                                                        i = 2131362647;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362647)) != null) {
                                                                                                                                            i = 2131362661;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362661)) != null) {
                                                                                                                                                i = 2131362675;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362675)) != null) {
                                                                                                                                                    i = 2131362677;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362677)) != null) {
                                                                                                                                                        i = 2131362678;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362678)) != null) {
                                                                                                                                                            i = 2131362680;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362680)) != null) {
                                                                                                                                                                i = 2131362721;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362721)) != null) {
                                                                                                                                                                    i = 2131362722;
                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362722)) != null) {
                                                                                                                                                                        i = 2131362778;
                                                                                                                                                                        // The next eight TextViews are kept and become the
                                                                                                                                                                        // last eight ContentBinding arguments, 24 through
                                                                                                                                                                        // 31.
                                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362778);
                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                            i = 2131362801;
                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362801);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                i = 2131362803;
                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362803);
                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                    i = 2131362804;
                                                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362804);
                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                        i = 2131362805;
                                                                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362805);
                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                            i = 2131362806;
                                                                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131362806);
                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                i = 2131362807;
                                                                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362807);
                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                    i = 2131362808;
                                                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362808);
                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                        i = 2131362823;
                                                                                                                                                                                                        // Six trailing ImageViews close the chain as
                                                                                                                                                                                                        // presence-only checks. Once all 52 lookups pass, 31
                                                                                                                                                                                                        // views have been kept and 21 were only checked.
                                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362823)) != null) {
                                                                                                                                                                                                            i = 2131362824;
                                                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362824)) != null) {
                                                                                                                                                                                                                i = 2131362825;
                                                                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362825)) != null) {
                                                                                                                                                                                                                    i = 2131362826;
                                                                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362826)) != null) {
                                                                                                                                                                                                                        i = 2131362827;
                                                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362827)) != null) {
                                                                                                                                                                                                                            i = 2131362828;
                                                                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362828)) != null) {
                                                                                                                                                                                                                                // The header's first child is cast only here, after
                                                                                                                                                                                                                                // every lookup has succeeded. If it is not a
                                                                                                                                                                                                                                // LinearLayout, the call throws ClassCastException
                                                                                                                                                                                                                                // even though all of the IDs were found.
                                                                                                                                                                                                                                LinearLayout linearLayout22 = (LinearLayout) inflate;
                                                                                                                                                                                                                                // Each call yields a new ContentBinding. Two calls
                                                                                                                                                                                                                                // with no change to the header in between give
                                                                                                                                                                                                                                // distinct binding objects over the same view
                                                                                                                                                                                                                                // objects.
                                                                                                                                                                                                                                return new ContentBinding(linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, imageView, imageView2, linearLayout17, linearLayout18, linearLayout19, linearLayout20, linearLayout21, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the same failure path as index 1, except that the resources come from
                // the header child. If the ID is unknown to those resources, getResourceName
                // throws Resources.NotFoundException first.
                String resourceName = inflate.getResources().getResourceName(i);
                // Both binding branches fail with the same exception type and message prefix, so
                // only the resource name in the message tells them apart.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3:
                Integer countable4 = MainActivity.counter;
                // Builds a new ServerListAdapter around the activity on every call. This class
                // keeps no reference to the adapter it returns.
                return new ServerListAdapter(activity);
            case 4:
                Integer countable5 = MainActivity.counter;
                // Logging is the only effect of this branch, and it happens again on every call to
                // a().
                activity.logMessage("Update downloaded — restarting…");
                // kotlin.Unit.INSTANCE stands for no result here, since a() must return some
                // Object.
                return kotlin.Unit.INSTANCE;
            default:
                Integer countable6 = MainActivity.counter;
                // The active state is fetched through getViewModel() at call time, not at
                // construction. Its d() value is passed together with Boolean.TRUE to L6.j.a, and
                // that call's result is returned unchanged.
                return L6.j.a(activity.getViewModel().getActiveState().d(), Boolean.TRUE);
        }
    }
}
