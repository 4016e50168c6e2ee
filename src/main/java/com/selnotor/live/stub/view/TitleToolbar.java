/*
 * Builds a configurable title bar from a binding layout. The layout holds a status-bar spacer, a
 * main bar with an AppCompat Toolbar, a left image and text, a title, a right text and image, and
 * a bottom line. The constructor reads every styled attribute into fields, then setDefault pushes
 * them through the same public setters callers use later, so XML and code share one path.
 * showBackButton installs the inner Toolbar as the host activity's support action bar. Taps on the
 * five clickable children go through one SparseArray of listeners keyed by SubView constants, with
 * key 0 as a catch-all.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.appcompat.app.AppCompatActivity;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.LayoutToolbarBinding;
import com.selnotor.live.stub.utils.ButtonUtil;

public class TitleToolbar extends LinearLayout {
    private LayoutToolbarBinding binding;

    //返回键
    private final int DEFAULT_NAVIGATION_ICON = R.drawable.ic_back_black;
    //标题默认大小和颜色
    private static final int DEFAULT_TITLE_SIZE = 18;
    private static final int DEFAULT_TITLE_COLOR = Color.BLACK;
    private static final float DEFAULT_TITLE_ALPHA = 1.0f;
    private static final int DEFAULT_TEXT_SIZE = 15;
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;

    //背景色
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    //状态栏颜色
    private static final int DEFAULT_STATUS_BAR_COLOR = 0;
    //底部线条颜色和高度
    private static final int DEFAULT_BOTTOM_LINE_COLOR = Color.parseColor("#EAF0F5");
    /**
     * Passed as the default to getDimensionPixelSize, which returns it unconverted, so this means
     * 1 pixel, not 1 dp.
     */
    private static final int DEFAULT_BOTTOM_LINE_HEIGHT = 1;
    private static final boolean DEFAULT_BOTTOM_LINE_SHOWN = true;
    //默认使用所有布局
    private static final boolean DEFAULT_MAIN_BAR_SHOWN = true;
    //是否适配状态栏
    private static final boolean DEFAULT_ADAPT_STATUS_BAR = false;
    //默认显示返回键
    private static final boolean DEFAULT_BACK_SHOWN = true;
    //默认不显示阴影
    private static final boolean DEFAULT_ELEVATION_SHOWN = false;

    /**
     * These fields are filled once in init, and no setter writes back to them. Methods that read
     * them, such as setLeftTextDrawable, setRightImage and getBackgroundColor, therefore see the
     * attribute values.
     */
    private int navigationIcon;
    private int titleColor;
    private int leftColor;
    private int rightColor;

    /**
     * Pixels, or -1/-2 for match_parent/wrap_content. 0 means setRightImage keeps the layout's own
     * size.
     */
    private int rightImageWidth;
    private int rightImageHeight;
    private float titleAlpha;
    private String rightText;
    private float rightSize;
    private String leftText;
    private float leftSize;
    private String title;
    /**
     * Read each time setTitle, setLeftText or setRightText runs, so the weight also applies to
     * text set later from code.
     */
    private boolean titleBold;
    private boolean leftTextBold;
    private boolean rightTextBold;
    private int rightTextBackground;
    private int leftTextBackground;
    private int rightImage;
    private int leftImage;
    private float titleSize;
    private boolean showBottomLine;
    private boolean showMainBar;
    private boolean adaptStatusBar;
    private int bottomLineColor;
    private float bottomLineHeight;
    private int statusBarColor;
    private int backgroundColor;
    private boolean showBack;
    private boolean showElevation;

    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // binding gives direct references to the child views that every setter below works on.
        binding = LayoutToolbarBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleToolbar);
        showBack = typedArray.getBoolean(R.styleable.TitleToolbar_tl_showBack, DEFAULT_BACK_SHOWN);
        titleBold = typedArray.getBoolean(R.styleable.TitleToolbar_tl_titleBold, true);
        leftTextBold = typedArray.getBoolean(R.styleable.TitleToolbar_tl_leftTextBold, false);
        rightTextBold = typedArray.getBoolean(R.styleable.TitleToolbar_tl_rightTextBold, false);
        showElevation = typedArray.getBoolean(R.styleable.TitleToolbar_tl_showElevation, DEFAULT_ELEVATION_SHOWN);

        // getResourceId keeps the ID unresolved; setNavigationIcon turns it into a drawable later.
        navigationIcon = typedArray.getResourceId(R.styleable.TitleToolbar_tl_navigationIcon, DEFAULT_NAVIGATION_ICON);

        //标题属性
        title = typedArray.getString(R.styleable.TitleToolbar_tl_title);
        // getDimension returns pixels, so the sp default is converted first. For example, 18 sp at
        // scaledDensity 3 gives 54 px, which setTitleSize applies with COMPLEX_UNIT_PX, so it is
        // not scaled twice.
        titleSize = typedArray.getDimension(R.styleable.TitleToolbar_tl_titleTextSize, sp2px(DEFAULT_TITLE_SIZE));
        titleColor = typedArray.getColor(R.styleable.TitleToolbar_tl_titleColor, DEFAULT_TITLE_COLOR);
        // Read unclamped here; setDefault limits it to 0..1.
        titleAlpha = typedArray.getFloat(R.styleable.TitleToolbar_tl_titleAlpha, DEFAULT_TITLE_ALPHA);

        //左边文本属性
        leftText = typedArray.getString(R.styleable.TitleToolbar_tl_leftText);
        leftSize = typedArray.getDimension(R.styleable.TitleToolbar_tl_leftTextSize, sp2px(DEFAULT_TEXT_SIZE));
        leftColor = typedArray.getColor(R.styleable.TitleToolbar_tl_leftTextColor, DEFAULT_TEXT_COLOR);

        //右侧文本属性
        rightText = typedArray.getString(R.styleable.TitleToolbar_tl_rightText);
        rightSize = typedArray.getDimension(R.styleable.TitleToolbar_tl_rightTextSize, sp2px(DEFAULT_TEXT_SIZE));
        rightImageWidth = typedArray.getLayoutDimension(R.styleable.TitleToolbar_tl_rightImageWidth, 0);
        rightImageHeight = typedArray.getLayoutDimension(R.styleable.TitleToolbar_tl_rightImageHeight, 0);
        rightSize = typedArray.getDimension(R.styleable.TitleToolbar_tl_rightTextSize, sp2px(DEFAULT_TEXT_SIZE));
        rightColor = typedArray.getColor(R.styleable.TitleToolbar_tl_rightTextColor, DEFAULT_TEXT_COLOR);

        //左侧和右侧图片资源
        leftImage = typedArray.getResourceId(R.styleable.TitleToolbar_tl_leftImage, 0);
        rightImage = typedArray.getResourceId(R.styleable.TitleToolbar_tl_rightImage, 0);

        //左侧和右侧文本背景资源
        rightTextBackground = typedArray.getResourceId(R.styleable.TitleToolbar_tl_rightTextBackground, 0);
        leftTextBackground = typedArray.getResourceId(R.styleable.TitleToolbar_tl_leftTextBackground, 0);

        //背景颜色和状态栏颜色
        backgroundColor = typedArray.getColor(R.styleable.TitleToolbar_tl_backgroundColor, DEFAULT_BACKGROUND_COLOR);
        // A color of 0 is fully transparent, so by default the spacer paints no color of its own.
        statusBarColor = typedArray.getColor(R.styleable.TitleToolbar_tl_statusBarColor, DEFAULT_STATUS_BAR_COLOR);

        //是否适应系统顶部状态栏和是否使用MainBar
        adaptStatusBar = typedArray.getBoolean(R.styleable.TitleToolbar_tl_adaptStatusBar, DEFAULT_ADAPT_STATUS_BAR);
        showMainBar = typedArray.getBoolean(R.styleable.TitleToolbar_tl_showMainBar, DEFAULT_MAIN_BAR_SHOWN);

        //线条属性
        showBottomLine = typedArray.getBoolean(R.styleable.TitleToolbar_tl_showBottomLine, DEFAULT_BOTTOM_LINE_SHOWN);
        bottomLineColor = typedArray.getColor(R.styleable.TitleToolbar_tl_bottomLineColor, DEFAULT_BOTTOM_LINE_COLOR);
        // Kept as a float but cast to int when passed to setBottomLine.
        bottomLineHeight = typedArray.getDimensionPixelSize(R.styleable.TitleToolbar_tl_bottomLineHeight, DEFAULT_BOTTOM_LINE_HEIGHT);
        typedArray.recycle();

        //设置属性
        setDefault();

    }

    /**
     * Order matters here. setLeftText and setLeftImage hide the Toolbar, and showBackButton,
     * called after them, shows it again only when showBack is true and neither left text nor left
     * image is set.
     */
    private void setDefault() {
        setTitle(title);
        setTitleColor(titleColor);
        // Clamps alpha into 0..1, e.g. 1.5 becomes 1 and -0.2 becomes 0.
        setTitleAlpha(Math.min(Math.max(titleAlpha, 0), 1));
        setTitleSize(titleSize);

        setLeftText(leftText);
        setLeftTextColor(leftColor);
        setLeftTextSize(leftSize);

        setRightText(rightText);
        setRightTextColor(rightColor);
        setRightTextSize(rightSize);

        setLeftImage(leftImage);
        setRightImage(rightImage);

        setLeftTextBackground(leftTextBackground);
        setRightTextBackground(rightTextBackground);
        setRightImage(rightImage);

        setNavigationIcon(navigationIcon);

        // Only these five views get click handling; the Toolbar, status bar, main bar and line do
        // not.
        bindButtonClick(binding.toolBarLeftImage, binding.toolBarLeftText, binding.toolBarTitle, binding.toolBarRightText, binding.toolBarRightImage);

        //左侧没有文本和图片时才显示返回键
        showBackButton(TextUtils.isEmpty(leftText) && leftImage == 0 && showBack);

        setToolbarElevation(showElevation);

        //设置TitleBar背景色
        setBackgroundColor(backgroundColor);

        // Also runs when the flag is false, so the spacer is set to GONE explicitly.
        setAdaptStatusBar(adaptStatusBar);

        //showMainBar为false就隐藏，为true就显示
        showMainBar(showMainBar);
        // The color is set whatever the spacer's visibility, so it shows once
        // setAdaptStatusBar(true) is called later.
        setStatusBarColor(statusBarColor);

        //如果底部线条显示为true就显示
        if (showBottomLine) {
            // When showBottomLine is false the line keeps its inflated visibility; this branch
            // only ever shows it.
            setBottomLine(bottomLineColor, (int) bottomLineHeight);
        }
    }

    /**
     * Overloads View.setVisibility with a child selector, and false maps to GONE, so the view also
     * gives up its space. An id outside SubView reaches getView's default and affects the whole
     * toolbar.
     */
    public void setVisibility(@SubView int id, boolean visible) {
        View view = this.getView(id);
        view.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Replaces the spacer's layout params with full width and the platform status bar height in
     * pixels.
     */
    public void setAdaptStatusBar(boolean adaptStatusBar) {
        if (adaptStatusBar) {
            binding.toolBarStatusBar.setVisibility(VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            binding.toolBarStatusBar.setLayoutParams(lp);
        } else {
            binding.toolBarStatusBar.setVisibility(GONE);
        }
    }

    public void showMainBar(boolean showMainBar) {
        binding.toolBarMainBar.setVisibility(showMainBar ? VISIBLE : GONE);
    }

    /**
     * 设置是否显示阴影
     */
    public void setToolbarElevation(boolean show) {
        // 4 dp of elevation converted to pixels when shown, 0 otherwise.
        setElevation(dp2px(show ? 4 : 0));
    }

    /**
     * 显示隐藏返回键
     *
     * @param show 是否显示
     */
    public void showBackButton(boolean show) {
        // Every exception in this block is caught and discarded, so on failure the call simply
        // stops where it was thrown. AppCompat throws in setSupportActionBar, for example, when
        // the window already supplies an action bar.
        try {
            // Null when no AppCompatActivity sits in the context chain, and then nothing changes.
            AppCompatActivity activity = getActivity();
            if (activity != null) {
                // show only ever reveals the Toolbar. With false, the left views and Toolbar keep
                // their state and only the up arrow is turned off.
                if (show) {
                    binding.toolBarToolbar.setVisibility(VISIBLE);
                    binding.toolBarLeftImage.setVisibility(GONE);
                    binding.toolBarLeftText.setVisibility(GONE);
                }
                // Runs on every call, so each call installs this Toolbar again as the activity's
                // action bar.
                activity.setSupportActionBar(binding.toolBarToolbar);
                if (activity.getSupportActionBar() != null) {
                    // toolBarTitle draws the title, so the action bar's own title is turned off;
                    // otherwise both would show.
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(show);
                activity.getSupportActionBar().setDisplayShowHomeEnabled(show);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty titles return without touching the view, so setTitle cannot clear or hide an
     * existing title.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.toolBarTitle.setVisibility(VISIBLE);
        binding.toolBarTitle.setTypeface(titleBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.toolBarTitle.setText(title);
    }

    public void setTitleColor(int color) {
        binding.toolBarTitle.setTextColor(color);
    }

    public void setTitleSize(float size) {
        // The size is in pixels, matching the value read with getDimension.
        binding.toolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTitleAlpha(float alpha) {
        binding.toolBarTitle.setAlpha(alpha);
    }

    /**
     * 0 is ignored and the current icon stays.
     */
    public void setNavigationIcon(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }
        binding.toolBarToolbar.setNavigationIcon(resId);
    }

    public void setLeftText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Left text takes the place of the Toolbar, so the Toolbar is hidden.
        binding.toolBarToolbar.setVisibility(GONE);
        binding.toolBarLeftText.setVisibility(VISIBLE);
        binding.toolBarLeftText.setTypeface(leftTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.toolBarLeftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        binding.toolBarLeftText.setTextColor(color);

    }

    public void setLeftTextSize(float size) {
        binding.toolBarLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * left and right are drawable IDs placed beside the text, with 0 meaning none. With both 0,
     * the view is hidden only if the leftText attribute was empty, because setLeftText does not
     * update that field.
     */
    public void setLeftTextDrawable(int left, int right) {
        if (left == 0 && right == 0) {
            if (TextUtils.isEmpty(leftText)) {
                binding.toolBarLeftText.setVisibility(GONE);
            }
            return;
        }
        binding.toolBarLeftText.setVisibility(VISIBLE);
        binding.toolBarLeftText.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0);
    }

    public void setLeftTextBackground(@DrawableRes int background) {
        // 0 leaves the current background in place.
        if (background == 0) {
            return;
        }
        binding.toolBarLeftText.setBackgroundResource(background);
    }

    public void setLeftImage(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }
        // Like setLeftText, this hides the Toolbar that carries the navigation icon.
        binding.toolBarToolbar.setVisibility(GONE);
        binding.toolBarLeftImage.setVisibility(VISIBLE);
        binding.toolBarLeftImage.setImageResource(resId);
    }

    /**
     * 设置左侧文本宽高，单位dp
     */
    public void setLeftTextParams(int w, int h) {
        // w and h are in dp and converted with dp2px; setWidth and setHeight then fix the size
        // exactly.
        binding.toolBarLeftText.setWidth(dp2px(w));
        binding.toolBarLeftText.setHeight(dp2px(h));
    }

    public void setLeftTextPadding(int l, int t, int r, int b) {
        // These are raw pixels passed straight to setPadding, unlike the dp values of
        // setLeftTextParams.
        binding.toolBarLeftText.setPadding(l, t, r, b);
    }


    public void setRightText(String text) {
        // Unlike setTitle and setLeftText, empty text here hides the view.
        if (TextUtils.isEmpty(text)) {
            binding.toolBarRightText.setVisibility(GONE);
            return;
        }

        binding.toolBarRightText.setVisibility(VISIBLE);
        binding.toolBarRightText.setTypeface(rightTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.toolBarRightText.setText(text);
    }

    public void setRightTextColor(int color) {
        binding.toolBarRightText.setTextColor(color);
    }

    public void setRightTextSize(float size) {
        binding.toolBarRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Same rule as setLeftTextDrawable, but checks the rightText attribute value.
     */
    public void setRightTextDrawable(int left, int right) {
        if (left == 0 && right == 0) {
            if (TextUtils.isEmpty(rightText)) {
                binding.toolBarRightText.setVisibility(GONE);
            }
            return;
        }
        binding.toolBarRightText.setVisibility(VISIBLE);
        binding.toolBarRightText.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0);
    }

    public void setRightTextBackground(@DrawableRes int background) {
        if (background == 0) {
            return;
        }
        binding.toolBarRightText.setBackgroundResource(background);
    }

    public void setRightImage(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }

        // Edits the existing params in place; they are present once the view has been inflated
        // into its parent.
        ViewGroup.LayoutParams lp = binding.toolBarRightImage.getLayoutParams();
        // 0 keeps the layout's value, and any other value, including -1/-2, overwrites it. With
        // rightImageWidth 48 and height 0, only the width changes.
        if (rightImageHeight == 0) {
        } else {
            lp.height = rightImageHeight;
        }

        if (rightImageWidth == 0) {
        } else {
            lp.width = rightImageWidth;
        }
        // Setting the params again triggers a new layout after the in-place edit.
        binding.toolBarRightImage.setLayoutParams(lp);
        binding.toolBarRightImage.setVisibility(VISIBLE);
        binding.toolBarRightImage.setImageResource(resId);
    }

    public void setRightTextParams(int w, int h) {
        // Values are in dp, converted with dp2px.
        binding.toolBarRightText.setWidth(dp2px(w));
        binding.toolBarRightText.setHeight(dp2px(h));
    }

    public void setRightTextPadding(int l, int t, int r, int b) {
        // Raw pixels.
        binding.toolBarRightText.setPadding(l, t, r, b);
    }


    public void setStatusBarColor(int color) {
        binding.toolBarStatusBar.setBackgroundColor(color);
    }

    public void setBottomLine(int color, int height) {
        binding.toolBarLine.setVisibility(VISIBLE);
        binding.toolBarLine.setBackgroundColor(color);
        // Replaces the line's params with full width and the given height in pixels.
        binding.toolBarLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Returns the attribute value from init; later setBackgroundColor calls do not change it.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Key 0 is the catch-all used for any child without its own listener.
     */
    public void setClickListener(OnClickListener listener) {
        // A new listener replaces any earlier one under the same key.
        onClickListeners.put(0, listener);
    }

    public void setLeftTextClickListener(OnClickListener listener) {
        onClickListeners.put(LEFT_TEXT, listener);
    }

    public void setLeftImageClickListener(OnClickListener listener) {
        onClickListeners.put(LEFT_IMAGE, listener);
    }

    public void setTitleClickListener(OnClickListener listener) {
        onClickListeners.put(TITLE, listener);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        onClickListeners.put(RIGHT_TEXT, listener);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        onClickListeners.put(RIGHT_IMAGE, listener);
    }

    public interface OnClickListener {
        /**
         * gr is the SubView key of the tapped child and v is the tapped view.
         */
        void onClick(@SubView int gr, View v);
    }

    // 键0为通用监听，其它键为各子控件的监听
    private final SparseArray<OnClickListener> onClickListeners = new SparseArray<>();

    private void bindButtonClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                // With no listener registered at all, taps do nothing and the double-click check
                // is skipped.
                if (onClickListeners.size() > 0) {
                    // Taps that ButtonUtil.isFastDoubleClick reports true for are dropped before
                    // any listener runs.
                    if (ButtonUtil.isFastDoubleClick()) {
                        return;
                    }
                    int key;
                    // Maps the view id back to its SubView key. The key is 0 only if a bound view
                    // matches none of the five ids.
                    if (view.getId() == R.id.tool_bar_left_image) {
                        key = LEFT_IMAGE;
                    } else if (view.getId() == R.id.tool_bar_left_text) {
                        key = LEFT_TEXT;
                    } else if (view.getId() == R.id.tool_bar_title) {
                        key = TITLE;
                    } else if (view.getId() == R.id.tool_bar_right_text) {
                        key = RIGHT_TEXT;
                    } else if (view.getId() == R.id.tool_bar_right_image) {
                        key = RIGHT_IMAGE;
                    } else {
                        key = 0;
                    }
                    // The specific listener is tried first, then key 0. For example, with only
                    // setClickListener registered, a right-image tap finds nothing under key 6, so
                    // the catch-all runs with gr 6.
                    OnClickListener listener = onClickListeners.get(key, onClickListeners.get(0));
                    if (listener != null) {
                        listener.onClick(key, v);
                    }
                }
            });
        }
    }

    /**
     * Looks up the platform dimen by name; if getIdentifier returns 0, getDimensionPixelSize
     * throws Resources.NotFoundException.
     */
    private int getStatusBarHeight() {
        Resources res = getContext().getResources();
        int h = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(h);
    }

    /**
     * Keys shared by getView, setVisibility and the click listeners; 0 is not among them because
     * it marks the catch-all listener.
     */
    public static final int TITLE = 1;
    public static final int TOOL_BAR = 2;
    public static final int STATUS_BAR = 3;
    public static final int LEFT_TEXT = 4;
    public static final int LEFT_IMAGE = 5;
    public static final int RIGHT_IMAGE = 6;
    public static final int RIGHT_TEXT = 7;
    public static final int MAIN_BAR = 8;
    public static final int LINE = 9;

    @IntDef({TITLE, TOOL_BAR, STATUS_BAR, LEFT_TEXT, LEFT_IMAGE, RIGHT_IMAGE, RIGHT_TEXT, MAIN_BAR, LINE})
    public @interface SubView {

    }

    private int dp2px(float dpVal) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 4 dp at
        // density 2.75 is 11.5, giving 11.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private int sp2px(float spVal) {
        // Uses scaledDensity so the user's font scale applies, e.g. 15 sp at 3.0 is 45.5, giving
        // 45.
        return (int) (spVal * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private AppCompatActivity getActivity() {
        Context context = getContext();
        // Follows getBaseContext through wrappers such as ContextThemeWrapper. It stops at the
        // first AppCompatActivity, and a context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The cast is unchecked and the caller picks T, so a wrong type throws ClassCastException at
     * the call site rather than here.
     */
    public final <T extends View> T getView(@TitleToolbar.SubView int id) {
        switch (id) {
            case TITLE:
                return (T) binding.toolBarTitle;
            case TOOL_BAR:
                return (T) binding.toolBarToolbar;
            case STATUS_BAR:
                return (T) binding.toolBarStatusBar;
            case LEFT_TEXT:
                return (T) binding.toolBarLeftText;
            case LEFT_IMAGE:
                return (T) binding.toolBarLeftImage;
            case RIGHT_IMAGE:
                return (T) binding.toolBarRightImage;
            case RIGHT_TEXT:
                return (T) binding.toolBarRightText;
            case MAIN_BAR:
                return (T) binding.toolBarMainBar;
            case LINE:
                return (T) binding.toolBarLine;
            default:
                // Ids outside the nine constants return the toolbar itself.
                return (T) this;
        }
    }
}
