/*
 * Inflates the plan purchase screen by hand and wires its option rows to click handlers. onCreate
 * looks up each required child of the buy_account layout in a fixed order, and each lookup nests
 * inside the one before it. The id being checked is kept in missingId, so if any view is absent
 * the code drops out of the nesting and throws an error that names that view. Only the root, five
 * option layouts and two text views go into BuyAccountBinding; the other views are checked for
 * presence and then discarded. After the content view is set, the activity publishes its
 * SharedPreferences to PrefsHolder. Options one to four get PlanClickListener instances that share
 * one selection holder, and option five gets a PaymentClickListener.
 */
package com.belvetec.vless.ui;

import prefs.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.viewbinding.ViewBindings;

import com.belvetec.vless.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.PaymentClickListener;
import app.ui.PlanClickListener;
import app.ui.binding.RecyclerRefreshBinding;

import androidx.appcompat.app.AppCompatActivity;

import layouts.BuyAccountBinding;

public final class BuyAccount extends AppCompatActivity {
   public static final int NONE = 0;
   public BuyAccountBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent, so the layout's root becomes the whole content view once it is
      // passed to setContentView below.
      View root = this.getLayoutInflater().inflate(R.layout.buy_account, null, false);
      // missingId always holds the id currently being looked up, so whichever lookup returns null
      // leaves its own id behind for the error at the end.
      int missingId = R.id.option1;
      ConstraintLayout optionLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.option1);
      // Example: if option1 to option3 are found but option4 is absent, missingId is R.id.option4
      // at that point, every enclosing block is skipped and the final throw reports option4.
      if (optionLayout1 != null) {
         missingId = R.id.option2;
         ConstraintLayout optionLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.option2);
         if (optionLayout2 != null) {
            missingId = R.id.option3;
            ConstraintLayout optionLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.option3);
            if (optionLayout3 != null) {
               missingId = R.id.option4;
               ConstraintLayout optionLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.option4);
               if (optionLayout4 != null) {
                  missingId = R.id.option5;
                  ConstraintLayout optionLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.option5);
                  if (optionLayout5 != null) {
                     // From here, several views are identified by raw numeric ids. Their lookups
                     // only confirm that the view exists, and the result is not stored.
                     missingId = 2131362025;
                     if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362025) != null) {
                        missingId = 2131362217;
                        if ((ImageView)ViewBindings.findChildViewById(root, 2131362217) != null) {
                           missingId = 2131362218;
                           if ((ImageView)ViewBindings.findChildViewById(root, 2131362218) != null) {
                              missingId = 2131362219;
                              if ((ImageView)ViewBindings.findChildViewById(root, 2131362219) != null) {
                                 missingId = 2131362220;
                                 if ((ImageView)ViewBindings.findChildViewById(root, 2131362220) != null) {
                                    missingId = 2131362662;
                                    if ((TextView)ViewBindings.findChildViewById(root, 2131362662) != null) {
                                       missingId = 2131362666;
                                       if ((TextView)ViewBindings.findChildViewById(root, 2131362666) != null) {
                                          missingId = 2131362667;
                                          if ((TextView)ViewBindings.findChildViewById(root, 2131362667) != null) {
                                             missingId = 2131362668;
                                             if ((TextView)ViewBindings.findChildViewById(root, 2131362668) != null) {
                                                missingId = 2131362669;
                                                if ((TextView)ViewBindings.findChildViewById(root, 2131362669) != null) {
                                                   missingId = 2131362670;
                                                   if ((TextView)ViewBindings.findChildViewById(root, 2131362670) != null) {
                                                      missingId = 2131362676;
                                                      if ((TextView)ViewBindings.findChildViewById(root, 2131362676) != null) {
                                                         missingId = R.id.refresh_include;
                                                         // The refresh view is located as an include, and
                                                         // RecyclerRefreshBinding.bind runs on it. Its
                                                         // returned binding is not kept, so the included
                                                         // views are not reachable from this activity's
                                                         // binding.
                                                         View includedView = ViewBindings.findChildViewById(root, R.id.refresh_include);
                                                         if (includedView != null) {
                                                            RecyclerRefreshBinding.bind(includedView);
                                                            missingId = R.id.hint_text;
                                                            // hint_text is one of the two text views that is
                                                            // kept, and it becomes the first TextView argument
                                                            // of BuyAccountBinding.
                                                            TextView firstTextView = (TextView)ViewBindings.findChildViewById(root, R.id.hint_text);
                                                            if (firstTextView != null) {
                                                               missingId = R.id.total_text;
                                                               if ((TextView)ViewBindings.findChildViewById(root, R.id.total_text) != null) {
                                                                  // More raw-id presence checks; only used_text and
                                                                  // plan_label, reached after them, have resource
                                                                  // names.
                                                                  missingId = 2131362773;
                                                                  if ((TextView)ViewBindings.findChildViewById(root, 2131362773) != null) {
                                                                     missingId = 2131362774;
                                                                     if ((TextView)ViewBindings.findChildViewById(root, 2131362774) != null) {
                                                                        missingId = R.id.used_text;
                                                                        if ((TextView)ViewBindings.findChildViewById(root, R.id.used_text) != null) {
                                                                           missingId = R.id.plan_label;
                                                                           // plan_label is the second kept TextView; it is the
                                                                           // last view checked, so only when it is found does
                                                                           // the code build the binding instead of reaching the
                                                                           // throw.
                                                                           TextView secondTextView = (TextView)ViewBindings.findChildViewById(root, R.id.plan_label);
                                                                           if (secondTextView != null) {
                                                                              // The root must itself be a ConstraintLayout; any
                                                                              // other root type makes this cast throw
                                                                              // ClassCastException.
                                                                              ConstraintLayout rootLayout = (ConstraintLayout)root;
                                                                              // The argument order must match the
                                                                              // BuyAccountBinding constructor: root, option1 to
                                                                              // option5, then hint_text and plan_label.
                                                                              this.binding = new BuyAccountBinding(
                                                                                 rootLayout, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, firstTextView, secondTextView
                                                                              );
                                                                              // The content view is set only after every required
                                                                              // view has been verified, so a layout missing a view
                                                                              // never reaches the screen.
                                                                              this.setContentView(rootLayout);
                                                                              // "file" is opened as private to the app. The
                                                                              // instance is published to PrefsHolder.prefs before
                                                                              // the null check, so other code shares this same
                                                                              // handle.
                                                                              SharedPreferences preferences = this.getSharedPreferences("file", Context.MODE_PRIVATE);
                                                                              PrefsHolder.prefs = preferences;
                                                                              Intrinsics.checkNotNull(preferences);
                                                                              preferences.getString("user", "");
                                                                              // A single mutable holder, starting as an empty
                                                                              // string, is handed to all four PlanClickListeners.
                                                                              // Any value one listener writes into its element is
                                                                              // therefore seen by the others.
                                                                              ObjectRef selection = new ObjectRef();
                                                                              selection.element = "";
                                                                              BuyAccountBinding current = this.binding;
                                                                              // binding was assigned just above, so this check and
                                                                              // each repeated one below pass in this flow. The
                                                                              // field is read again before each use rather than
                                                                              // reused.
                                                                              if (current == null) {
                                                                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                 throw null;
                                                                              } else {
                                                                                 // Options one to four share the listener class and
                                                                                 // the selection holder and differ only by the tags 0
                                                                                 // to 3.
                                                                                 current.option1.setOnClickListener(new PlanClickListener(this, selection, 0));
                                                                                 current = this.binding;
                                                                                 if (current == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                 } else {
                                                                                    current.option2.setOnClickListener(new PlanClickListener(this, selection, 1));
                                                                                    current = this.binding;
                                                                                    if (current == null) {
                                                                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                       throw null;
                                                                                    } else {
                                                                                       current.option3.setOnClickListener(new PlanClickListener(this, selection, 2));
                                                                                       current = this.binding;
                                                                                       if (current == null) {
                                                                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                          throw null;
                                                                                       } else {
                                                                                          current.option4.setOnClickListener(new PlanClickListener(this, selection, 3));
                                                                                          current = this.binding;
                                                                                          if (current == null) {
                                                                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                             throw null;
                                                                                          } else {
                                                                                             // Option five uses a PaymentClickListener with tag
                                                                                             // 0, and it receives neither the activity nor the
                                                                                             // selection holder.
                                                                                             current.option5.setOnClickListener(new PaymentClickListener(0));
                                                                                             // Returning here on success skips the failure path
                                                                                             // below, which runs only when a lookup found
                                                                                             // nothing.
                                                                                             return;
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

      // getResourceName gives the full "package:id/name" form for the id left in missingId, and
      // that name is added to the exception message, which makes the missing view easy to
      // identify.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
