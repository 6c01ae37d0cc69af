/*
 * Shows a MotionLayout demo screen whose layout and example type come from the launching intent.
 * On create, it moves the motion layout to its end state, then 50 ms later sends it back to start
 * and only then registers itself as the transition listener. While the scrolling layout's
 * transition runs, the title text color is blended by progress, and the status bar icons switch to
 * light near the end.
 */
package com.taltatia.activities

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.R
import com.taltatia.utils.ExampleTypes

class DemoActivity : AppCompatActivity(),MotionLayout.TransitionListener{

    var exampleType = 0
    var layout: Int = R.layout.activity_scrolling
    var motionLayout: MotionLayout? = null
    var recyclerView: RecyclerView? = null
    var titleTextView: TextView? = null


    private val argbEvaluator = ArgbEvaluator()
    private var startColor = Color.parseColor("#f48930")
    private var endColor = Color.parseColor("#b55fa3")
    private var currentColor = Color.parseColor("#b55fa3")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, the scrolling layout and type 0 are used.
        layout = intent.getIntExtra("layoutId", R.layout.activity_scrolling)
        exampleType = intent.getIntExtra("type", 0)
        // Runs before setContentView so the chosen theme or window flags apply to the views being
        // inflated.
        setTheme()
        setContentView(layout)
        initViews()
        motionLayout!!.transitionToEnd()
        val handler = Handler()
        // The listener is set inside the delayed runnable, so onTransitionChange reacts only from
        // the return-to-start run onward.
        val runnable = Runnable {
            motionLayout!!.transitionToStart()
            motionLayout!!.setTransitionListener(this@DemoActivity)
        }
        handler.postDelayed(runnable, 50)
    }

    private fun setTheme() {
        // The fullscreen window flags apply only for the fullscreen type on Lollipop or later;
        // every other case gets AppTheme.
        if (exampleType == ExampleTypes.FULLSCREEN.ordinal && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val w: Window = getWindow()
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            w.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
            val decorView = w.decorView
            val uiFlags = (View.SYSTEM_UI_FLAG_VISIBLE)
            decorView.systemUiVisibility = uiFlags
        } else {
            setTheme(R.style.AppTheme)
        }
    }


    private fun initViews() {
        val w = getWindow()
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary))

        motionLayout = findViewById(R.id.motion_layout)
        recyclerView = findViewById(R.id.recyclerView)
        // The title view is looked up only for the scrolling layout and stays null otherwise.
        if (layout == R.layout.activity_scrolling) titleTextView =
            findViewById(R.id.toolbar_layout)
    }

    /**
     * Previous progress, used to tell whether the transition is moving toward its end.
     */
    var lastProgress: Float = 0f

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        if (motionLayout == null) return
        when (layout) {
            R.layout.activity_scrolling -> {
                // At progress 0 this gives startColor, and at 1 it gives endColor; values in
                // between are blended per ARGB channel.
                currentColor =
                    argbEvaluator.evaluate(progress, startColor, endColor) as Int
                if (titleTextView != null) titleTextView!!.setTextColor(currentColor)
                // For example, progress rising from 0.9 to 0.95 sets light status bar icons, and
                // dropping to 0.7 clears them. Between 0.8 and 0.9, or while falling above 0.8,
                // the flags stay as they are.
                if (progress - lastProgress > 0 && Math.abs(progress - 1f) < 0.1f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else if (progress < 0.8f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.decorView?.systemUiVisibility = 0
                }
                lastProgress = progress
            }
        }
    }

    /**
     * The remaining callbacks do nothing.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = Unit
}
