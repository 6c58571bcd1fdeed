/*
 * Binds each AppUser in the list to a row inflated from item_blocked_user and puts the username
 * into the row's name view. A row whose user has no data loaded yet starts blank and fills in when
 * a background fetch succeeds. The list is read live on every bind and count, so a caller that
 * changes it must notify the adapter before the rows follow.
 */
package app.common.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldato.dating.R;

import common.app.core.model.user.AppUser;

import java.util.List;

/**
 * One row per blocked user, showing the username; a user held only as a pointer is fetched
 * before its row shows the name.
 */
public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder> {

    public final Context context;
    /**
     * Held as passed, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    public final List<AppUser> users;

    public BlockedUsersAdapter(Context context, List<AppUser> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blocked_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppUser user = users.get(position);
        if (user.isDataAvailable()) {
            holder.name.setText(user.getUsername());
        } else {
            // Clears any name left from the user this reused holder showed before.
            holder.name.setText("");
            // The callback writes into this holder; if the fetch fails, the row stays blank.
            user.fetchIfNeededInBackground((object, e) -> {
                if (e == null) {
                    holder.name.setText(user.getUsername());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
