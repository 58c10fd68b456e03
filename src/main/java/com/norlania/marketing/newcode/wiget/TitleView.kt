/*
 * A title bar widget that inflates its layout into itself, reads styled attributes for the title
 * text, colours, the extra icon and visibility flags, and applies them once while it is built.
 * Later calls change the title and right-hand text, show or hide the back and extra icons, or hand
 * those views to the caller. Click handlers for the extra icon and the right-hand text are given
 * as blocks run on SimpleClick, which stores one lambda and forwards each click to it.
 */
package com.norlania.marketing.newcode.wiget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlania.marketing.R
import com.norlania.marketing.core.utils.setVisibility
import org.jetbrains.anko.dip

class TitleView(
    context: Context,
    attributes: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attributes, defStyleAttr) {
    /**
     * These defaults never reach the views: every constructor delegates to the primary one, whose
     * init block overwrites them before initView runs.
     */
    private var textColor=Color.BLACK
    private var bgColor=Color.WHITE
    private var closeVisibility=true
    private var moreDrawable=R.drawable.frag_home_download
    private var moreWidth: Float =1.0f
    private var moreHeight: Float=1.0f
    private var text: String =""
    private var moreVisibility =false
    private lateinit var title: TextView
    private lateinit var close: ImageView
    private lateinit var more: ImageView
    private lateinit var titleRight: TextView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributes: AttributeSet) : this(context, attributes, 0)

    init {
        // Values are read by fixed index into the TitleView styleable, so each index must match
        // the declared attribute order.
        val array=context.obtainStyledAttributes(attributes,R.styleable.TitleView)
        text = array.getString(6)?:""
        textColor=array.getColor(7,resources.getColor(R.color.white))
        bgColor=array.getColor(0,resources.getColor(R.color.colorPrimary))
        moreVisibility =array.getBoolean(4,false)
        closeVisibility=array.getBoolean(1,true)
        moreDrawable=array.getResourceId(2,R.drawable.black_add_icon)
        // width and height are both read from the same attribute
        moreHeight=array.getDimension(3,context.dip(20).toFloat())
        moreWidth=array.getDimension(3,context.dip(20).toFloat())
        initView(context)


    }

    /**
     * Must run after the attribute fields are set, since it copies them into the freshly inflated
     * child views.
     */
    private fun initView(context: Context){
        LayoutInflater.from(context).inflate(R.layout.titleview,this,true)
        close=findViewById(R.id.close)
        title=findViewById(com.solvefen.updateapp.R.id.tvTitle)
        more=findViewById(R.id.titleMore)
        titleRight=findViewById(R.id.titleRight)
        findViewById<ConstraintLayout>(R.id.titleBar).setBackgroundColor(bgColor)
        // Finishes the host only when the context is an Activity; otherwise the click does
        // nothing.
        close.setOnClickListener {
            (context as? Activity)?.finish()
        }
       title.setText(text)
        more.setImageResource(moreDrawable)

        // centre the icon inside a 40dp square
        more.setPadding(((context.dip(40)-moreWidth)/2).toInt(), ((context.dip(40)-moreHeight) /2).toInt(),
           ((context.dip(40)-moreWidth)/2).toInt(), ((context.dip(40)-moreHeight)/2).toInt())
        more.visibility=if(moreVisibility) LinearLayout.VISIBLE else LinearLayout.GONE
        close.visibility=if(closeVisibility) LinearLayout.VISIBLE else LinearLayout.GONE
        title.setTextColor(textColor)
    }
    fun setText(text:String){
        this.title.text=text
    }
    fun setRightText(text:String){
        this.titleRight.text=text
    }
    /**
     * Returns the view itself, so callers can style it or read its text directly.
     */
    fun getRightText():TextView{
        return titleRight
    }
    fun getMoreView():ImageView{
        return more
    }
    fun getBackView():ImageView{
        return close
    }
    fun setBackVisible(isv:Boolean){
        close.setVisibility(isv)
    }
    fun setMoreVisible(isv:Boolean){
        more.setVisibility(isv)

    }
    /**
     * Each click builds a fresh SimpleClick and runs the block on it, so the block must call
     * onClick for anything to happen; calling this again replaces the previous listener.
     */
    fun setOnMoreOnClickListener(listener: SimpleClick.() -> Unit){
        more.setOnClickListener {
            SimpleClick().apply(listener).click(it)
        }
    }
    fun setOnRightOnClickListener(listener: SimpleClick.() -> Unit){
        titleRight.setOnClickListener {
            SimpleClick().apply(listener).click(it)
        }
    }
    interface OnClick{
        fun click(v: View)
    }
    class SimpleClick():OnClick{
        /**
         * Holds only the latest lambda passed to onClick; null until then, which makes click a
         * no-op.
         */
        private var _OnClick: ((View) -> Unit)? = null
        public fun onClick(listener:(View)->Unit){
            _OnClick=listener
        }
        override fun click(v: View) {
            _OnClick?.invoke(v)
        }


    }


}
