/*
 * Lists the terms from PassportScanning's shared termsList, showing each title with a check icon
 * that mirrors its isck flag. Tapping a row's agree area flips that flag, redraws the list and has
 * the owning TermsActivity recompute its all-agree button. Tapping the arrow opens WebViewActivity
 * with the term's url and title. The context must be a TermsActivity, because the row click casts
 * it to reach the adapter and checkAll.
 */
package kr.co.gartador.onePass.terms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.WebViewActivity;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.model.TermsData;


public class TermsAdapter extends RecyclerView.Adapter<TermsAdapter.ViewHolder> {

    public Context context;




    public TermsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TermsData obj = PassportScanning.getInstance().termsList.get(position);



        holder.agree_iv.setSelected(PassportScanning.getInstance().termsList.get(position).isck);
        holder.agree_txt.setText(obj.title);

        // The listener captures position at bind time; the full notifyDataSetChanged rebinds every
        // row, so each listener is refreshed with a current position.
        holder.agree_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles only this term, for example from false to true; checkAll then selects
                // the all-agree button if this was the last unchecked term.
                PassportScanning.getInstance().termsList.get(position).isck = !PassportScanning.getInstance().termsList.get(position).isck;


                ((TermsActivity) context).adapter.notifyDataSetChanged();
                ((TermsActivity) context).checkAll();
            }
        });

        holder.go_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Passes the term's url and title under the keys "url" and "title" for the web
                // view screen to read.
                intent.putExtra("url", PassportScanning.getInstance().termsList.get(position).url);
                intent.putExtra("title", PassportScanning.getInstance().termsList.get(position).title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.terms_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time RecyclerView asks, so changes there
        // appear after a notify call.
        return PassportScanning.getInstance().termsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView agree_txt;
        public RelativeLayout agree_lay;
        public ImageView agree_iv;
        public ImageView go_lay;

        public ViewHolder(View itemView) {
            super(itemView);
            agree_lay = itemView.findViewById(R.id.agree_lay);
            agree_txt = itemView.findViewById(R.id.agree_txt);
            agree_iv = itemView.findViewById(R.id.agree_iv);
            go_lay = itemView.findViewById(R.id.go_lay);
        }
    }
}
