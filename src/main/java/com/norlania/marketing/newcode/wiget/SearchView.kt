/*
 * Provides a search bar that reports queries through an OnClick callback. Non-empty input shows
 * the cancel view and is debounced: each change removes the pending runnable and reposts it 350 ms
 * later, and the runnable sends message 0 to a handler that passes the current text with pos 0.
 * Emptying the field reports an empty string with pos 0 at once. Tapping cancel clears the field,
 * reports pos 1 and hides the keyboard. Hint text and initial cancel visibility come from styled
 * attributes read in init.
 */
package com.norlania.marketing.newcode.wiget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lihang.ShadowLayout
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import com.norlania.marketing.newcode.tool.StringUtils
import com.norlania.marketing.newcode.tool.TextUtil

class SearchView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    private var text: String = "请输入搜索内容"
    private var textColor: Int = Color.BLACK
    private var bgColor = Color.WHITE
    private var cancelVisibility = false


    private var ivSearch: ImageView? = null
    lateinit var etSearch: EditText
    private lateinit var tvCancel: TextView
    private var titlebar: ShadowLayout? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        // Attributes are read by raw index; the hint falls back to the default text when index 9
        // holds no string.
        text = typedArray.getString(9) ?: "请输入搜索内容"
        textColor = typedArray.getColor(17, resources.getColor(R.color.font_33))
        // When true, the cancel view stays visible; when false it appears only while text is
        // present.
        cancelVisibility = typedArray.getBoolean(4, false)
        // Must follow the attribute reads because it uses text and cancelVisibility; the watcher
        // refers to mHandler and mRunnable, which are initialized after this block but read only
        // once text changes.
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.searchview, this, true)
        ivSearch = findViewById(R.id.ivSearch)
        etSearch = findViewById(R.id.etSearch)
        tvCancel = findViewById(R.id.tvCancel)

        tvCancel.visibility = if (cancelVisibility) View.VISIBLE else View.GONE

        etSearch.hint = text

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Typing a then b within 350 ms removes the first pending runnable, so one callback
            // fires 350 ms after b, carrying ab.
            override fun afterTextChanged(s: Editable) {
                if (StringUtils.isNotEmpty(etSearch.text.toString())) {
                    setVisibility(tvCancel, true)
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 350);
                } else {
                    if (onclick != null) {
                        onclick!!.click("" ,0)
                        if(!cancelVisibility) setVisibility(tvCancel, false)
                    }
                }
            }
        });

        // Setting empty text fires afterTextChanged first, so a listener receives an empty string
        // with pos 0 and then with pos 1.
        tvCancel.setOnClickListener {
            etSearch.setText("")
            if (onclick != null) {
                onclick!!.click("" ,1)
            }
            TextUtil.hideKeyboard(tvCancel)
        }
    }


    interface OnClick {
        fun click(text: String, pos: Int)
    }

    private var onclick: OnClick? = null


    /**
     * Changes only the hint; setContenText replaces the content, moves the cursor to its end and
     * triggers the watcher.
     */
    fun setText(text: String) {
        etSearch.hint = text
    }

    fun setContenText(text: String) {
        etSearch.setText(text)
        etSearch.setSelection(text.length)
    }

    fun setRightText(text: String) {
        tvCancel.setText(text)
    }

    fun setOnSearchClickListener(listener: OnClick) {
        onclick = listener
    }

    /**
     * Created with the no-argument Handler, so it runs on the looper of the thread constructing
     * the view; only message 0 is handled.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    if (onclick != null)
                        onclick!!.click(etSearch.text.toString(), 0)
                }
            }
        }
    }

    private val mRunnable = Runnable { mHandler.sendEmptyMessage(0) }

}
