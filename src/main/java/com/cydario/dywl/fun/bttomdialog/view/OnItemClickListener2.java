package com.cydario.dywl.fun.bttomdialog.view;

/**
 * Row callback of {@link AlertView}: o is the AlertView, position the row picked (0 the first
 * row) or -1 for the cancel row.
 */
public interface OnItemClickListener2 {
    void onItemClick(Object o, int position);
}
