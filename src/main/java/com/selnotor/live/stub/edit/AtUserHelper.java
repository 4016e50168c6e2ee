package com.selnotor.live.stub.edit;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @-mentions in the room chat input. A chosen user becomes the coloured text "@name" carrying an
 * AtUserForegroundColorSpan, followed by a space. A mention is edited as one unit: the cursor
 * cannot stop inside it, and deleting any part of it deletes all of it. atUidList holds the ids of
 * the mentions in the text, in text order.
 */
public class AtUserHelper {
    public static List<String> atUidList = new ArrayList<>();

    /**
     * True when the edit typed a single "@" just before the cursor.
     */
    public static boolean isInputAt(String beforeText, String afterText, int selectionEnd) {
        if (afterText == null || beforeText == null) {
            return false;
        }
        return afterText.length() == beforeText.length() + 1
                && selectionEnd > 0 && selectionEnd <= afterText.length()
                && afterText.charAt(selectionEnd - 1) == '@';
    }

    /**
     * Inserts a mention of the user at the cursor. When the text before the cursor is "@" plus
     * atSearchStr (typed to find the user), that text is replaced; otherwise the mention is
     * inserted as it is. The watcher is detached meanwhile so the insertion is not taken for
     * typing.
     */
    public static void appendChooseUser(SelectionEditText editText, String nickName, String userId, String atSearchStr,
                                        TextWatcher textWatcher, int color) {
        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }
        String atContent = "@" + nickName;
        int end = Math.max(editText.getSelectionEnd(), 0);
        String typed = "@" + (atSearchStr == null ? "" : atSearchStr);
        int start = end;
        if (end >= typed.length() && TextUtils.equals(editable.subSequence(end - typed.length(), end), typed)) {
            start = end - typed.length();
        }

        SpannableStringBuilder mention = new SpannableStringBuilder(atContent);
        AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(color);
        span.atContent = atContent;
        span.uid = userId;
        span.name = nickName;
        mention.setSpan(span, 0, atContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mention.append(" ");

        editText.removeTextChangedListener(textWatcher);
        editable.replace(start, end, mention);
        editText.setSelection(start + mention.length());
        editText.addTextChangedListener(textWatcher);
        updateUidList(editable);
    }

    /**
     * Called after every change: a mention whose text was cut into is deleted whole, and
     * atUidList is brought in line with the mentions left.
     */
    public static void isRemoveAt(SelectionEditText editText, TextWatcher textWatcher, SpannableStringBuilder beforeText,
                                  SpannableStringBuilder afterText, Editable s, int beforeEditStart, int beforeEditEnd) {
        AtUserForegroundColorSpan[] spans = s.getSpans(0, s.length(), AtUserForegroundColorSpan.class);
        for (AtUserForegroundColorSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (start < 0 || TextUtils.equals(s.subSequence(start, end), span.atContent)) {
                continue;
            }
            s.removeSpan(span);
            editText.removeTextChangedListener(textWatcher);
            s.delete(start, end);
            editText.addTextChangedListener(textWatcher);
        }
        updateUidList(s);
    }

    /**
     * Keeps the cursor out of mentions: a cursor inside one moves to its nearer edge, and a
     * selection that cuts one grows to cover it.
     */
    public static void addSelectionChangeListener(SelectionEditText editText) {
        editText.addOnSelectionChangeListener((selStart, selEnd) -> {
            Editable editable = editText.getText();
            if (editable == null) {
                return;
            }
            int newStart = selStart;
            int newEnd = selEnd;
            for (AtUserForegroundColorSpan span : editable.getSpans(0, editable.length(), AtUserForegroundColorSpan.class)) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                if (selStart == selEnd) {
                    if (selStart > start && selStart < end) {
                        int edge = (selStart - start) < (end - selStart) ? start : end;
                        newStart = edge;
                        newEnd = edge;
                    }
                } else {
                    if (newStart > start && newStart < end) {
                        newStart = start;
                    }
                    if (newEnd > start && newEnd < end) {
                        newEnd = end;
                    }
                }
            }
            if (newStart != selStart || newEnd != selEnd) {
                editText.setSelection(newStart, newEnd);
            }
        });
    }

    private static void updateUidList(Editable editable) {
        AtUserForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), AtUserForegroundColorSpan.class);
        Arrays.sort(spans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
        atUidList.clear();
        for (AtUserForegroundColorSpan span : spans) {
            atUidList.add(span.uid);
        }
    }
}
