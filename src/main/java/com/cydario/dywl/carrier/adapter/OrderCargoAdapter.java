/*
 * Shows a list of cargo entries as editable rows and copies each edit back into the CargoVO at
 * that row. The name, piece count, weight and volume fields each carry a watcher that parses the
 * text into the item. The three numeric watchers then report the row to the onItemClick listener,
 * while the delete button reports to the ListClick given to the constructor. Items whose status is
 * 1 show their numbers read-only and offer no delete.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.fun.mvp.model.CargoVO;

import java.util.ArrayList;
import java.util.List;

public class OrderCargoAdapter extends RecyclerView.Adapter<OrderCargoAdapter.ViewHolder> {

  private Context mContext;
  private List<CargoVO> list = new ArrayList<>();
  /**
   * Receives the delete button's taps through onClick; null turns them off.
   */
  public ListClick listClick;
  /**
   * Called after each numeric edit without a null check, so set it through setOnItemClick before
   * rows with values are bound.
   */
  onItemClick mOnItemClick;

  public OrderCargoAdapter(Context context, List<CargoVO> list,
                           ListClick listClick) {
    this.list = list;
    this.mContext = context;
    this.listClick = listClick;
  }

  @Override
  public OrderCargoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    // Passing the parent with attachToRoot false lets the row's layout parameters be made for the
    // RecyclerView without adding the row yet.
    View inflate = LayoutInflater.from(mContext).inflate(R.layout.cargo_edit_item, parent, false);
    OrderCargoAdapter.ViewHolder hodler = new OrderCargoAdapter.ViewHolder(inflate);
    return hodler;
  }

  @Override
  public void onBindViewHolder(final OrderCargoAdapter.ViewHolder holder, final int position) {

    final CargoVO item = list.get(position);
    // Keeps this holder out of reuse, so the position captured by the listeners stays bound to
    // this row.
    holder.setIsRecyclable(false);
    holder.ibDeled.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listClick != null) {
          listClick.onClick(position);
        }
      }
    });
    holder.edCargo.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String cargoName = holder.edCargo.getText().toString();
        if (!TextUtils.isEmpty(cargoName)) {
          list.get(position).setCargoName(cargoName);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String cargoName = holder.edCargo.getText().toString();
        if (!TextUtils.isEmpty(cargoName)) {
          list.get(position).setCargoName(cargoName);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
    });
    holder.edCargoPnt.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String ori = holder.edCargoPnt.getText().toString();
        if (!TextUtils.isEmpty(ori)) {
          // A value that is not an int, such as "99999999999" beyond the int range, is ignored:
          // the item keeps its old piece count and no callback fires.
          try {
            list.get(position).setPiece(Integer.parseInt(ori));
          } catch (NumberFormatException e) {
            return;
          }
          // Reached only after a successful parse, so the listener sees the piece count just
          // stored.
          mOnItemClick.editPnt(position);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

        String ori = holder.edCargoPnt.getText().toString();
        if (!TextUtils.isEmpty(ori)) {
          try {
            list.get(position).setPiece(Integer.parseInt(ori));
          } catch (NumberFormatException e) {
            return;
          }
          mOnItemClick.editPnt(position);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
    });
    holder.edWeight.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String num = holder.edWeight.getText().toString();
        // A leading dot clears the field: ".5" becomes empty, the resulting setText re-enters the
        // watchers with empty text, and nothing is stored.
        if (num.startsWith(".", 0)) {
          num = "";
          holder.edWeight.setText(num);
        }

        if (!TextUtils.isEmpty(num)) {
          // "3.2" is stored as 3.2 on the item, and editWeight runs here and again from
          // afterTextChanged for the same edit.
          list.get(position).setWeight(Double.parseDouble(num));
          mOnItemClick.editWeight(position);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

        String num = holder.edWeight.getText().toString();
        if (num.startsWith(".", 0)) {
          num = "";
          holder.edWeight.setText(num);
        }

        if (!TextUtils.isEmpty(num)) {
          list.get(position).setWeight(Double.parseDouble(num));
          mOnItemClick.editWeight(position);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
    });
    holder.edVolume.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String num = holder.edVolume.getText().toString();
        if (num.startsWith(".", 0)) {
          num = "";
          holder.edVolume.setText(num);
        }
        if (!TextUtils.isEmpty(num)) {
          // Same handling as weight: volume is parsed as a double and reported through editVolume.
          list.get(position).setVol(Double.parseDouble(num));
          mOnItemClick.editVolume(position);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

        String num = holder.edVolume.getText().toString();
        if (num.startsWith(".", 0)) {
          num = "";
          holder.edVolume.setText(num);
        }
        if (!TextUtils.isEmpty(num)) {
          list.get(position).setVol(Double.parseDouble(num));
          mOnItemClick.editVolume(position);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
    });

    // The fields are filled after the watchers are attached, so non-empty values set here already
    // run them and call mOnItemClick.
    if (list != null) {
      String name = TextUtils.isEmpty(item.getCargoName()) ? "" : item.getCargoName();
      holder.edCargo.setText(name);
      int piece = item.getPiece();
      // Zero shows as an empty field: a piece count of 0 displays nothing and 4 displays "4";
      // weight and volume follow the same rule, with 2.5 showing "2.5".
      holder.edCargoPnt.setText(piece == 0 ? "" : piece + "");
      double weight = item.getWeight();
      holder.edWeight.setText(weight == 0 ? "" : weight + "");
      double volume = item.getVol();
      holder.edVolume.setText(volume == 0 ? "" : volume + "");
    }
    // Status 1 locks piece, weight and volume by disabling them and removing focus, and hides
    // delete; the name field stays editable.
    if (item.getStatus() == 1) {
      holder.edCargoPnt.setEnabled(false);
      holder.edCargoPnt.setFocusable(false);
      holder.edCargoPnt.setFocusableInTouchMode(false);
      holder.edWeight.setEnabled(false);
      holder.edWeight.setFocusable(false);
      holder.edWeight.setFocusableInTouchMode(false);
      holder.edVolume.setEnabled(false);
      holder.edVolume.setFocusable(false);
      holder.edVolume.setFocusableInTouchMode(false);
      holder.ibDeled.setVisibility(View.INVISIBLE);
    } else {
      holder.edCargoPnt.setEnabled(true);
      holder.edCargoPnt.setFocusable(true);
      holder.edCargoPnt.setFocusableInTouchMode(true);
      holder.edWeight.setEnabled(true);
      holder.edWeight.setFocusable(true);
      holder.edWeight.setFocusableInTouchMode(true);
      holder.edVolume.setEnabled(true);
      holder.edVolume.setFocusable(true);
      holder.edVolume.setFocusableInTouchMode(true);
      // Among unlocked rows the first never shows delete, and its button keeps its space.
      if (position == 0) {
        holder.ibDeled.setVisibility(View.INVISIBLE);
      } else {
        holder.ibDeled.setVisibility(View.VISIBLE);
      }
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
    EditText edCargo;
    @BindView(R.id.edCargoPnt)
    EditText edCargoPnt;
    @BindView(R.id.edWeight)
    EditText edWeight;
    @BindView(R.id.edVolume)
    EditText edVolume;
    @BindView(R.id.ibDeled)
    ImageButton ibDeled;
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface ListClick {

    void onClick(int position);
  }

  public void setOnItemClick(OrderCargoAdapter.onItemClick listener) {
    this.mOnItemClick = listener;

  }

  public interface onItemClick {

    void editPnt(int pos);

    void editWeight(int pos);


    void editVolume(int pos);
  }
}
