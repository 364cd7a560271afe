/*
 * Shows the stored routing rules in a draggable list and lets the user add rules or import them.
 * refreshRules rebuilds the public rulesets list from RulesetStore on every resume, so rules
 * edited in RoutingEditActivity appear on return. Each drag is passed to the adapter one move at a
 * time, followed by one completion call when the drag ends. reloadSettings and onRulesetsReordered
 * are further entry points that do the same rebuild.
 */
package com.belvetec.vless.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ClickActionListener
import app.actions.DialogDismissListener
import app.ui.BaseActivity
import app.ui.RoutingRulesAdapter
import app.ui.RoutingSettingLoader
import com.belvetec.vless.R
import com.belvetec.vless.dto.RulesetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.RulesetStore

/**
 * The routing rules list: rows from RulesetStore through RoutingRulesAdapter (switch enables,
 * drag reorders, a tap edits), "add" opens RoutingEditActivity for a new rule, and "import" takes
 * rules from the text field, or from the URL it holds.
 */
class RoutingSettingActivity : BaseActivity() {
    @JvmField
    val rulesets = ArrayList<RulesetItem>()
    private val adapter = RoutingRulesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routing_setting)
        setTitle(R.string.routing_settings_rule_title)
        // Set before the adapter is attached, so the adapter already has the activity when it
        // binds its first row.
        adapter.activity = this
        val list = findViewById<RecyclerView>(R.id.routing_list)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Only up and down drags are enabled and the swipe directions are 0, so rows can't be
        // swiped away and onSwiped does nothing.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // Called for each step of a drag with the two positions being swapped; returning
                // true lets the row follow the finger.
                adapter.onItemMove(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}

            // clearView runs once, when the row is released, so the adapter gets one completion
            // call per drag rather than one per step.
            override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
                super.clearView(rv, holder)
                adapter.onItemMoveCompleted()
            }
        }).attachToRecyclerView(list)
        findViewById<Button>(R.id.routing_add)!!.setOnClickListener {
            startActivity(Intent(this, RoutingEditActivity::class.java))
        }
        findViewById<Button>(R.id.routing_import)!!.setOnClickListener {
            // Trimming keeps leading or trailing whitespace from breaking the URL prefix test or
            // counting as content.
            val text = findViewById<EditText>(R.id.routing_import_text)!!.text.toString().trim()
            if (text.startsWith("http://") || text.startsWith("https://")) {
                lifecycleScope.launch(Dispatchers.IO) { RoutingSettingLoader(text, this@RoutingSettingActivity) }
            } else if (text.isNotEmpty()) {
                AlertDialog.Builder(this).setMessage(R.string.routing_settings_rule_title)
                    .setPositiveButton(android.R.string.ok, ClickActionListener(this, text))
                    .setNegativeButton(android.R.string.cancel, DialogDismissListener(3))
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshRules()
    }

    fun refreshRules() {
        // Clearing and refilling keeps the same list object; if the store returns null, the list
        // stays empty.
        rulesets.clear()
        RulesetStore.getRulesets()?.let { rulesets.addAll(it) }
        // A full data-set change is signalled because any number of rows may have been added,
        // removed or reordered.
        adapter.notifyDataSetChanged()
    }

    fun reloadSettings() = refreshRules()

    fun onRulesetsReordered() = refreshRules()

    companion object {
        const val NONE = 0
    }
}
