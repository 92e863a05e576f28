/*
 * Shows cargo entries as editable rows whose name, piece count, weight and volume inputs write
 * straight back into the caller's list of CargoVO. Binding a row does three things in order: it
 * attaches the delete listener and one TextWatcher per input, fills the inputs from the entry,
 * then enables or locks them by the entry's status. Each stored change to count, weight or volume
 * is reported by row index through the onItemClick listener. Deletes go by row index to the
 * ListClick given to the constructor.
 */
package com.cydario.dywl.fun.main.home.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

/**
 * 可编辑货物列表适配器
 *
 */
public class EditCargoAdapter extends RecyclerView.Adapter<EditCargoAdapter.ViewHolder> {

    private Context mContext;

    onItemClick mOnItemClick;

    /**
     * This field holds the caller's list itself, not a copy, so every edit stored here is visible
     * to the caller, and the watchers look entries up in it by index.
     */
    private List<CargoVO> list = new ArrayList<>();
    /**
     * Receives the row index when a delete button is tapped; it may be null, and then taps do
     * nothing.
     */
    public ListClick listClick;


    public interface ListClick {
        public void onClick(int position);
    }

    public EditCargoAdapter(Context context, List<CargoVO> data, ListClick clickDel) {
        this.list = data;
        this.mContext = context;
        this.listClick = clickDel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cargo_edit_item, null, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The entry is read once for filling the inputs and checking status, while the watchers
        // look the entry up by position each time they fire.
        final CargoVO cargoListBean = list.get(position);
        // Marking the holder non-recyclable keeps it out of RecyclerView's recycle pool, so its
        // watchers, which capture this position, are not handed to another position from the pool.
        holder.setIsRecyclable(false);
        holder.ibDeled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listClick != null) {
                    // The index passed is the position captured when this row was bound.
                    listClick.onClick(position);
                }
            }
        });
        // Every watcher reads the whole field text rather than the change arguments, so each call
        // stores the full current value.
        holder.edCargo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field leaves the stored name as it was, so clearing the input never
                // erases the name already in the list.
                String name = holder.edCargo.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    list.get(position).setCargoName(name);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This repeats the same write after the edit completes, so the stored name matches
                // the nonempty field text.
                String name = holder.edCargo.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    list.get(position).setCargoName(name);
                }
            }
        });

        holder.edCargoPnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pnt = holder.edCargoPnt.getText().toString();
                if (!TextUtils.isEmpty(pnt)) {
                    // A count too long for an int is not taken. Both onTextChanged and
                    // afterTextChanged write, so one edit updates the list and calls editPnt twice.
                    try {
                        list.get(position).setPiece(Integer.parseInt(pnt));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mOnItemClick.editPnt(position);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pnt = holder.edCargoPnt.getText().toString();
                if (!TextUtils.isEmpty(pnt)) {
                    try {
                        list.get(position).setPiece(Integer.parseInt(pnt));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mOnItemClick.editPnt(position);
                }
            }
        });
        holder.edWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String weight = holder.edWeight.getText().toString();
                // A leading dot clears the field. setText fires this watcher again with empty
                // text, which stores nothing, so ".5" is rejected and must be typed as "0.5".
                if (weight.startsWith(".", 0)) {//防止输入.
                    holder.edWeight.setText("");
                    weight = "";
                }
                if (!TextUtils.isEmpty(weight)) {
                    // A trailing dot still parses, because Double.parseDouble turns "3." into 3.0.
                    list.get(position).setWeight(Double.parseDouble(weight));
                    // The argument is the row index, not the weight; the listener reads the new
                    // weight from the list.
                    mOnItemClick.editWeight(position);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String weight = holder.edWeight.getText().toString();
                if (weight.startsWith(".", 0)) {//防止输入.
                    holder.edWeight.setText("");
                    weight = "";
                }
                if (!TextUtils.isEmpty(weight)) {
                    list.get(position).setWeight(Double.parseDouble(weight));
                    mOnItemClick.editWeight(position);
                }
            }
        });
        holder.edVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String volume = holder.edVolume.getText().toString();
                if (volume.startsWith(".", 0)) {//防止输入.
                    holder.edVolume.setText("");
                    volume = "";
                }
                if (!TextUtils.isEmpty(volume)) {
                    // Volume follows the same rules as weight: a leading dot is rejected, the
                    // value is stored as a double, then the row index is reported.
                    list.get(position).setVol(Double.parseDouble(volume));
                    mOnItemClick.editVolume(position);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String volume = holder.edVolume.getText().toString();
                if (volume.startsWith(".", 0)) {//防止输入.
                    holder.edVolume.setText("");
                    volume = "";
                }
                if (!TextUtils.isEmpty(volume)) {
                    list.get(position).setVol(Double.parseDouble(volume));
                    mOnItemClick.editVolume(position);
                }
            }
        });
         /* 数据设置*/
        if (null != list) {
            // These setText calls fire the watchers attached above. Binding therefore writes each
            // nonempty value back into the same entry and calls editPnt, editWeight or editVolume
            // for it, so onItemClick must be set before such rows are bound.
            holder.edCargo.setText(TextUtils.isEmpty(cargoListBean.getCargoName()) ? "" : cargoListBean.getCargoName());

            // A zero count, weight or volume shows as an empty input, so 0 and unset look alike; a
            // weight of 12.0 shows as "12.0".
            holder.edCargoPnt.setText(cargoListBean.getPiece() == 0 ? "" : cargoListBean.getPiece() + "");
            holder.edWeight.setText(cargoListBean.getWeight() == 0 ? "" : cargoListBean.getWeight() + "");
            holder.edVolume.setText(cargoListBean.getVol() == 0 ? "" : cargoListBean.getVol() + "");

            //kg单位增加
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.img_kg);
            // setCompoundDrawables uses the bounds as set, so they are sized to the icon's minimum
            // width and height here, or the kg icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.edWeight.setCompoundDrawables(null, null, drawable, null);
        }

        /* 根据状态设置输入框,状态1不可编辑删除，其他可以编辑删除*/
        if (cargoListBean.getStatus() == 1) {
            // Enabled, focusable and focusable-in-touch-mode are cleared together for count,
            // weight and volume; the name input is not touched and stays editable even at status
            // 1.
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
            // Any other status turns all three back on, which also undoes a lock left from an
            // earlier bind of the same holder.
            holder.edCargoPnt.setEnabled(true);
            holder.edCargoPnt.setFocusable(true);
            holder.edCargoPnt.setFocusableInTouchMode(true);

            holder.edWeight.setEnabled(true);
            holder.edWeight.setFocusable(true);
            holder.edWeight.setFocusableInTouchMode(true);

            holder.edVolume.setEnabled(true);
            holder.edVolume.setFocusable(true);
            holder.edVolume.setFocusableInTouchMode(true);

            // The first row never shows a delete button, so the first entry cannot be deleted from
            // its row.
            if (position == 0)
                holder.ibDeled.setVisibility(View.INVISIBLE);
            else
                holder.ibDeled.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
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

    /**
     * Set this before rows with nonzero values are bound, because binding fires the watchers that
     * call it.
     */
    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Each method receives the row index of the edited entry, whatever its parameter name
     * suggests.
     */
    public interface onItemClick {
        void editPnt(int pnt);

        void editWeight(int weight);


        void editVolume(int volume);
    }
}
