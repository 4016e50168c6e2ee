/*
 * A process-wide registry that keeps shown Dialogs in a static stack, with the newest on top.
 * Callers push with addDialog and remove entries through the dismiss methods, which take them off
 * the stack and dismiss them. Class-based lookups match the exact runtime class only, so
 * subclasses do not match.
 */
package com.valletro.fq.core.dialog;

import android.app.Dialog;

import com.valletro.fq.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public class DialogManager {


    /**
     * Created lazily on first getDialogManager call, with no locking.
     */
    private static DialogManager instance;

    /**
     * Static, so it is shared by all callers; the last element is the top of the stack.
     */
    private static Stack<Dialog> dialogStack = new Stack<>();

    private DialogManager() {

    }

    public static DialogManager getDialogManager() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }


    public void addDialog(Dialog dialog) {
        if(dialogStack == null) {
            dialogStack = new Stack<>();
        }
        dialogStack.add(dialog);
    }

    /**
     * Returns null when the stack is empty, otherwise the most recently added dialog without
     * removing it.
     */
    public Dialog currentDialog() {
        Dialog dlg = null;
        if(dialogStack != null && dialogStack.size() > 0){
            try
            {
                dlg = dialogStack.lastElement();
            }
            catch (NoSuchElementException e)
            {
                LogUtils.e(e.getMessage());
            }
        }

        return dlg;
    }

    public void dismissDialog() {
        Dialog dialog = null;
        if(dialogStack != null && dialogStack.size() > 0){
            try
            {
                dialog = dialogStack.lastElement();
            }
            catch (NoSuchElementException e)
            {
                LogUtils.e(e.getMessage());
            }
        }

        // Dismisses the top dialog; when the stack is empty dialog stays null and the call does
        // nothing.
        dismissDialog(dialog);
    }

    public void removeDialog(Dialog dialog) {
        // Stack.remove(Object) drops only the first equal entry.
        dialogStack.remove(dialog);
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            removeDialog(dialog);
            dialog.dismiss();
        }
    }

    public void dismissDialog(Class<?> dialogCls) {
        Dialog dialog = null;
        // Scans from the bottom, so the oldest dialog of the class is the one dismissed.
        for (Dialog dlg : dialogStack) {
            if (dlg != null && dlg.getClass().equals(dialogCls)) {
                dialog = dlg;
                break;
            }
        }

        if (dialog != null) dismissDialog(dialog);
    }


    public Dialog getDialog(Class<?> dialogCls) {
        for (Dialog dlg : dialogStack) {
            if (dlg != null && dlg.getClass().equals(dialogCls)) {
                return dlg;
            }
        }

        return null;
    }

    private List<Integer> loopRemoveDlg(Class<?> dialogCls, int index) {
        List<Integer> storeDelIndex = new ArrayList<>();
        // Walks from the top down, dismissing each matching dialog until it reaches index, and
        // records their positions in descending order. Example: stack [A,B,A,A], class A, index 0
        // dismisses positions 3 and 2 and returns [3,2].
        for (int i = dialogStack.size() - 1; i >= 0; i--) {
            Dialog dlg = dialogStack.get(i);
            if (dlg == null) continue;

            if (dlg.getClass().equals(dialogCls)) {
                if (i == index) {
                    break;
                }

                storeDelIndex.add(i);
                dialogStack.get(i).dismiss();
            }
        }

        return storeDelIndex;
    }

    private void loopRemoveStack(List<Integer> storeDelIndex) {
        // Positions arrive in descending order, so removing one never shifts those still to be
        // removed; [3,2] on [A,B,A,A] leaves [A,B].
        for (int i = 0; i < storeDelIndex.size(); i++) {
            int pointIdx = storeDelIndex.get(i);

            if (pointIdx > dialogStack.size() - 1) {
                break;
            }

            dialogStack.remove(pointIdx);
        }
    }

    public void dismissAllDialogExceptFirst(Class<?> dialogCls) {
        // The index of the oldest dialog of this class, which is the one kept while later ones of
        // the same class are closed.
        int expectedIdx = scanFirstClsIndex(dialogCls);

        List<Integer> storeDelIndex = loopRemoveDlg(dialogCls, expectedIdx);
        loopRemoveStack(storeDelIndex);
    }

    private int scanFirstClsIndex(Class<?> dialogCls) {
        // Going downward, each match overwrites index, so the lowest matching position is
        // returned, or 0 when none matches.
        int index = 0;
        for (int i = dialogStack.size() - 1; i >= 0; i--) {
            Dialog dlg = dialogStack.get(i);
            if (dlg == null) continue;

            if (dlg.getClass().equals(dialogCls)) {
                index = i;
            }
        }

        return index;
    }

    public void dismissAllDialog() {
        int stackSize = dialogStack.size();
        // Dismisses from bottom to top, then empties the stack.
        for (int i = 0; i < stackSize; i++) {
            if (dialogStack.get(i) != null)
                dialogStack.get(i).dismiss();
        }
        dialogStack.clear();
    }

    public void dismissDialogExcept(Class dialog){
        int stackSize = dialogStack.size();
        Dialog exceptDlg = null;
        for (int i = 0; i < stackSize; i++) {
            // Null entries and dialogs of the given class are not dismissed; the last such entry
            // seen is the only one pushed back after the clear.
            if(dialogStack.get(i) == null || dialogStack.get(i).getClass().equals(dialog)){
                exceptDlg = dialogStack.get(i);
                continue;
            }

            dialogStack.get(i).dismiss();
        }
        dialogStack.clear();
        dialogStack.add(exceptDlg);
    }

    public int getStackSize(){
        int size = 0;
        // Guards against the stack being null, even though it is initialised where it is declared.
        if(dialogStack != null){
            size = dialogStack.size();
        }
        return size;
    }
}
