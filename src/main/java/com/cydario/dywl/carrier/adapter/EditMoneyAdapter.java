/*
 * Shows a list of fee items as editable rows and writes each edit straight back into the
 * BizBillDetailBO at that row. Each row's amount and description fields push their text into the
 * item and then notify the onItemClick listener set through setOnItemClick. Taps on the fee name
 * and delete button go to the ListClick passed to the constructor. The constructor stores the
 * caller's list reference, so adapter and caller work on the same items.
 */
package com.cydario.dywl.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.carrier.model.BizBillDetailBO;

import java.util.ArrayList;
import java.util.List;

public class EditMoneyAdapter extends RecyclerView.Adapter<EditMoneyAdapter.ViewHolder> {

  private Context mContext;
  private List<BizBillDetailBO> list = new ArrayList<>();
  /**
   * Receives taps on a row's fee name and delete button; when null, those taps are ignored.
   */
  public ListClick listClick;
  /**
   * Receives amount and description edits without a null check, so it must be set before rows with
   * text are bound.
   */
  onItemClick mOnItemClick;

  public EditMoneyAdapter(Context context, List<BizBillDetailBO> list,
                          ListClick listClick) {
    this.list = list;
    this.mContext = context;
    this.listClick = listClick;
  }

  @Override
  public EditMoneyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.money_edit_item, null, false);
    EditMoneyAdapter.ViewHolder hodler = new EditMoneyAdapter.ViewHolder(inflate);
    return hodler;
  }

  @Override
  public void onBindViewHolder(final EditMoneyAdapter.ViewHolder holder, final int position) {

    final BizBillDetailBO item = list.get(position);
    // Keeps the holder out of RecyclerView's reuse, which keeps the position captured by the
    // listeners below tied to this one row.
    holder.setIsRecyclable(false);
    holder.ibDeled.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listClick != null) {
          listClick.onDel(position);
        }
      }
    });
    holder.order_jifei.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listClick != null) {
          listClick.onClick(position);
        }
      }
    });
    holder.order_txtmoney.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        String num = holder.order_txtmoney.getText().toString();
        // A leading dot is rejected: for ".5" the field is cleared, which re-enters this watcher
        // with empty text and does nothing further.
        if (num.startsWith(".", 0)) {
          num = "";
          holder.order_txtmoney.setText(num);
        }

        if (!TextUtils.isEmpty(num)) {
          // Text such as "12.5" is stored as 12.5 on the item before the listener is told which
          // row changed.
          list.get(position).setFeeItemAmount(Double.parseDouble(num));
          mOnItemClick.editMoney(position);

        }
      }
    });
    holder.order_desc.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        String desc = holder.order_desc.getText().toString();

        // Clearing the description leaves the item's previous value in place, since empty text is
        // skipped.
        if (!TextUtils.isEmpty(desc)) {
          list.get(position).setDescription(desc);
          mOnItemClick.editDesc(position);
        }
      }
    });

    // The texts are set after the watchers are attached, so filling in a non-empty amount or
    // description here already runs the watchers and calls mOnItemClick.
    if (list != null) {
      // Rows are labelled from one, so position 0 reads as 计费项目1.
      holder.edCargo.setText("计费项目" + (position + 1));
      String feeItemAmount = TextUtils.isEmpty(item.getFeeItemAmount() + "")
          ? "" : item.getFeeItemAmount() + "";
      holder.order_txtmoney.setText(feeItemAmount);

      String desc = TextUtils.isEmpty(item.getDescription()) ? "" : item.getDescription();
      holder.order_desc.setText(desc);

      String feeItemName = item.getFeeItemName() == null
          ? "" : item.getFeeItemName() + "";
      holder.order_jifei.setText(feeItemName);

      String feeItemCode = TextUtils.isEmpty(item.getFeeItemCode() + "")
          ? "" : item.getFeeItemCode() + "";
      // The fee code is kept as the name view's tag rather than shown.
      holder.order_jifei.setTag(feeItemCode);

    }
    // The first row's delete button is hidden but keeps its space, so row 0 offers no delete.
    if (position == 0) {
      holder.ibDeled.setVisibility(View.INVISIBLE);
    } else {
      holder.ibDeled.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return list != null ? list.size() : 0;
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.edCargo)
    TextView edCargo;
    @BindView(R.id.order_jifei)
    TextView order_jifei;
    @BindView(R.id.order_txtmoney)
    EditText order_txtmoney;
    @BindView(R.id.order_desc)
    EditText order_desc;
    @BindView(R.id.ibDeled)
    ImageButton ibDeled;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface ListClick {

    //    计费项目
    void onClick(int position);

    //    删除
    void onDel(int position);
  }

  public void setOnItemClick(onItemClick listener) {
    this.mOnItemClick = listener;

  }

  public interface onItemClick {

    void editMoney(int pos);

    void editDesc(int pos);
  }
}
