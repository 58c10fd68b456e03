// Stand-in for XPopup (com.lxj.xpopup, not served): written from the app's callers. The builder
// collects where and how a popup shows, then makes an attach list, a confirm popup, or hands the
// settings to the caller's own popup view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The popup always shows in a dialog window here; the view/dialog choice changes nothing. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** Touches outside a popup close it and never reach the screen below. */
        public Builder isClickThrough(boolean clickThrough) {
            return this;
        }

        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            info.moveUpToKeyboard = moveUp;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return setUp(new AttachListPopupView(context, data, iconIds, listener));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return setUp(new ConfirmPopupView(context, title, content, listener));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return setUp(popupView);
        }

        private <T extends BasePopupView> T setUp(T popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
