/*
 * Extends TabLayout to bind a ViewPager to a fragment list and matching tab proxies, restyle tab
 * text by selection, and paint a rounded gradient bar under the selected tab. setupWithViewPager
 * builds the adapter and hands it to the base class, which adds one tab per page through addTab;
 * onTabCreated then gives each tab a proxy-made custom view or styles its built-in text.
 * initSlidingTabStrip must run once the strip child exists to install TabStripDrawable, whose draw
 * reads the strip's indicator bounds by reflection. Both text styling and drawing share the px
 * sizes and gradient helper set on the outer view.
 */
package com.valletro.fq.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.R;

import java.lang.reflect.Field;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WhaleTrendsTabView extends TabLayout {

    public WhaleTrendsTabView(Context context) {
        this(context,null);
    }

    public WhaleTrendsTabView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WhaleTrendsTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    /**
     * Supplies each tab's title for getPageTitle and may build a custom tab view from the tab's
     * text; returning null keeps the default tab view.
     */
    public interface TabProxy{
        View newTabCustomView(Context context, CharSequence tabName);

        String getTabName();
    }

    /**
     * Called by the adapter with action 0 and the page object whenever a page is destroyed.
     */
    public interface FragmentStateCallback{
        void onFragmentStateChanged(@IntRange(from =0, to=0) int action, Object arg);
    }


    /**
     * Pixel sizes converted from dp at construction: 20dp for selected text, 16dp for unselected.
     */
    private int mSelectTextSize;
    private int mUnSelectTextSize;

    private TabFragmentStateAdapter mTabPagerAdapter;

    private boolean mTabCreated;

    private void initWithContext(Context context) {
        mSelectTextSize = AutoSizeUtils.dp2px(context, 20);
        mUnSelectTextSize = AutoSizeUtils.dp2px(context,16);
    }

    public List<? extends TabProxy> getTabProxies() {
        // Returns the adapter's own list, or null until setupWithViewPager has succeeded.
        return mTabPagerAdapter != null ? mTabPagerAdapter.mTabProxies : null;
    }

    public Fragment getSelectedFragment() {
        // A position below zero means no tab is selected, so null is returned instead of indexing
        // the list.
        int index = getSelectedTabPosition();
        return mTabPagerAdapter != null && index >= 0 ? mTabPagerAdapter.getItem(index) : null;
    }

    /**
     * Serves the given fragments as pages and answers titles and custom tab views by position from
     * the proxy list.
     */
    public class TabFragmentStateAdapter extends FragmentStatePagerAdapter {

        private List<? extends TabProxy> mTabProxies;
        private List<? extends Fragment> mTabFragments;

        public TabFragmentStateAdapter(List<? extends TabProxy> tabProxies, List<? extends Fragment> fragments,
                                       FragmentManager fm){
            super(fm);
            this.mTabProxies = tabProxies;
            this.mTabFragments = fragments;
        }

        @Override
        public int getCount() {
            return mTabFragments == null ? 0 : mTabFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the ViewPager rebuild all pages whenever the
            // adapter is notified of a change.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Not range-checked, so a position outside the fragment list throws.
            return mTabFragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The callback fires before the base class saves and removes the fragment.
            if(mCallback != null){
                mCallback.onFragmentStateChanged(0,object);
            }
            super.destroyItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title for a missing proxy; with three proxies, position 3
            // yields "".
            return invalidCollect(position, mTabProxies) ? "" : mTabProxies.get(position).getTabName();
        }

        View newTabCustomView(Context context,Tab tab){
            // A tab with no matching proxy gets null here, so onTabCreated styles its default text
            // instead.
            TabProxy tabProxy = invalidCollect(tab.getPosition(),mTabProxies) == true
                    ? null :
                    mTabProxies.get(tab.getPosition());
            return tabProxy != null ? tabProxy.newTabCustomView(context,tab.getText()) : null;
        }

        boolean invalidCollect(int index, List tabProxies){
            // True for a null list or any index outside 0 to size minus one.
            return tabProxies == null || index < 0 || index >= tabProxies.size();
        }
    }

    private FragmentStateCallback mCallback;

    public void setFragmentStateCallback(FragmentStateCallback callback){
        mCallback = callback;
    }

    public void setupWithViewPager(ViewPager viewPager,List<? extends TabProxy> tabProxies, List<? extends Fragment> fragments, FragmentManager fragmentManager) {
        // Null lists leave the current adapter and tabs untouched.
        if (tabProxies == null|| fragments == null) {
            return;
        }
        mTabCreated = false;
        mTabPagerAdapter = new TabFragmentStateAdapter(tabProxies, fragments, fragmentManager);
        // The limit equals the tab count, so with four tabs every page stays alive as the user
        // swipes.
        viewPager.setOffscreenPageLimit(tabProxies.size());
        // The adapter must be in place before the base setup, which creates the tabs from its page
        // titles.
        viewPager.setAdapter(mTabPagerAdapter);
        super.setupWithViewPager(viewPager);
    }

    public void initSlidingTabStrip() {
        // Child 0 is the strip that holds the tab views; nothing happens if it is absent.
        if(getChildCount() > 0){
            View child = getChildAt(0);
            mTabStripDrawable = new TabStripDrawable(child);
            child.setBackground(mTabStripDrawable);
        }
    }

    public void invalidateSlidingTabStrip(int index) {
        // Rebuilds the drawable only when one was already installed.
        if(mTabStripDrawable != null){
            initSlidingTabStrip();
        }
    }

    public void initTabTextSelector(int selectedTab) {
        int tabCount = getTabCount();
        // For example, selectedTab 1 with three tabs styles tab 1 as selected and tabs 0 and 2 as
        // unselected.
        for (int i = 0 ; i < tabCount; i++){
            Tab tab = getTabAt(i);
            setTabViewSelected(tab,selectedTab == i );
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        // Runs after the base call so the tab already has its position and view.
        onTabCreated(tab,setSelected);
    }

    private void onTabCreated(Tab tab,boolean selected) {
        // Acts only while mTabCreated is false, which setupWithViewPager resets before each setup.
        if(!mTabCreated){
            if(mTabPagerAdapter != null){
                View  tabCustomView = mTabPagerAdapter.newTabCustomView(getContext(),tab);
                if(tabCustomView != null){
                    tab.setCustomView(tabCustomView);
                }else{
                    setTabViewSelected(tab,selected);
                }
            }else {
                setTabViewSelected(tab,selected);
            }
        }
    }

    public void setTabViewSelected(@NonNull TabLayout.Tab tab, boolean selected) {
        // Proxy views and default tab views take different styling paths.
        if(tab.getCustomView() != null){
           setTabCustomView(tab.getCustomView(),selected);
        }else{
            // no custom view: reach the tab's internal TextView through reflection
            setTabTextView(getFieldValue(getFieldValue(tab,"view",null),"textView",null),selected);
        }
    }

    private void setTabCustomView(View customView, boolean selected) {
        // Custom TextViews are always bold and at the selected size; only the color changes, black
        // when selected and grey otherwise.
        if(customView != null && customView instanceof  TextView){
            TextView textView = (TextView) customView;
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(selected ? 0xFF000000 : 0xFF919391);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mSelectTextSize);
        }
    }

    private void setTabTextView(View tabTextView, boolean selected){
        if(tabTextView != null && tabTextView instanceof  TextView){
            TextView textView = (TextView) tabTextView;
            TextPaint paint = textView.getPaint();
            // Works on the TextView's paint directly, so bolding, size and shader are set on the
            // paint object.
            paint.setFakeBoldText(selected);
            paint.setTextSize(selected ? mSelectTextSize : mUnSelectTextSize);
            // The gradient spans the text view's left to right edges; clearing the shader restores
            // plain text when unselected.
            paint.setShader(selected ? createLinearGradient(textView.getLeft(), textView.getRight(), 0xFF0AE896, 0xFF00BBF4) : null);
        }
    }

    private  LinearGradient createLinearGradient(int left, int right, int startColor,int endColor){
        // Horizontal gradient fixed at y 0, with CLAMP holding the end colors past both edges.
        return new LinearGradient(left, 0, right, 0,startColor,endColor, Shader.TileMode.CLAMP);
    }


    <T>T getFieldValue(Object instance,String fieldName, Object defValue){
        // Looks only at fields declared on the instance's exact class; any failure is printed and
        // defValue returned. For a null instance the exception is caught too, so the nested call
        // in setTabViewSelected yields null and setTabTextView skips it.
        T fieldValue = null;
        try {
            Field field = instance.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            fieldValue = (T)field.get(instance);
        } catch (Exception e) {
            e.printStackTrace();
            fieldValue = (T)defValue;
        }
        return fieldValue;
    }

    private TabStripDrawable mTabStripDrawable;

    /**
     * Background for the tab strip that draws only a gradient bar under the current indicator
     * position.
     */
    public class TabStripDrawable extends Drawable{
        private final Context mContext;
        private final View mView;
        private final Paint mPaint;

        /**
         * Bar thickness, also used as the corner radius in drawWhale.
         */
        private int mIndicatorHeight;

        private int mIndicatorWidth;

        private int mHangingTop,mHangingRight,mHangingSize;
        private Bitmap hangingBitmap;

        public TabStripDrawable(View view) {
            mView = view;
            mContext = view.getContext();
            mPaint = new Paint();
            mPaint.setColor(0xFF00C2C2);
            mIndicatorHeight = AutoSizeUtils.dp2px(mContext, 7);
            mIndicatorWidth = AutoSizeUtils.dp2px(mContext, 12);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // If reflection fails both bounds are 0; after the 12dp insets left exceeds right and
            // nothing is drawn.
            int left = getFieldValue(mView, "indicatorLeft", 0);
            int right = getFieldValue(mView, "indicatorRight", 0);

            drawWhale(canvas, left, right, mView.getHeight());
        }

        private void drawWhale(Canvas canvas, int left, int right, int canvasHeight) {
            // Insets 12dp on each side; at 3 px per dp, an indicator from 100 to 300 px becomes
            // 136 to 264.
            left += AutoSizeUtils.dp2px(mContext, 12);
            right -= AutoSizeUtils.dp2px(mContext, 12);

            // Bar bottom sits 7dp above the strip's bottom, and its top one bar height higher.
            int indicatorBottom = canvasHeight - AutoSizeUtils.dp2px(mContext,7);

            int indicatorTop = indicatorBottom - mIndicatorHeight;

            // A new gradient and color lookup happen on every draw, following the current bounds.
            Shader shader = createLinearGradient(left, right, mContext.getResources().getColor(R.color.color8AFBB4),
                    mContext.getResources().getColor(R.color.color80F0EA));
            mPaint.setShader(shader);

            // Skips drawing when the inset bounds cross or start left of the strip, as with a 60
            // px tab and 36 px insets on each side.
            if (left >= 0 && left < right) {
                RectF rectF = new RectF(left, indicatorTop, right, indicatorBottom);

                // A radius equal to the bar height gives fully rounded ends.
                canvas.drawRoundRect(rectF, mIndicatorHeight, mIndicatorHeight, mPaint);
            }

        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and color filter both apply to the single paint shared by every draw.
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reports unknown opacity since the bar covers only part of the bounds.
            return  PixelFormat.UNKNOWN;
        }
    }
}
