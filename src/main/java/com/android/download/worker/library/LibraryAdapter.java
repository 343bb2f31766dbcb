/*
 * Shows SongInfo rows in a RecyclerView with title, artist, an optional duration and an optional
 * cover, and starts playback in MusicPlayer2 from the tapped row's position. The list belongs to
 * the creator: LibraryFragment refills the same instance and calls notifyDataSetChanged, so the
 * adapter never copies or edits it.
 */
package com.android.download.worker.library;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.download.untils.ImageHelper;
import com.bumptech.glide.Glide;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import app.player.MusicPlayer2;

import model.SongInfo;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mContext;

    /**
     * Replaced in the constructor by the caller's list itself, so the owner's later changes appear
     * after a notify call.
     */
    private ArrayList<SongInfo> mDatas = new ArrayList<>();


    public LibraryAdapter(FragmentActivity context, ArrayList<SongInfo> songs) {
        mContext = context;
        mDatas = songs;

    }


    private void playMusic(ArrayList<SongInfo> list, int position) {
        MusicPlayer2.playSongs(mDatas, position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        final SongInfo song = mDatas.get(position);
        mHolder.titleTv.setText(song.title);
        mHolder.artistTv.setText(song.artistName);

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's state.
        if (!TextUtils.isEmpty(song.getDuration())) {
            mHolder.durationTv.setText(song.getDuration());
            mHolder.durationTv.setVisibility(View.VISIBLE);
        } else {
            mHolder.durationTv.setVisibility(View.GONE);
        }

        // Clearing Glide for an empty image stops a recycled holder from showing, or later
        // receiving, the previous song's cover.
        if (!TextUtils.isEmpty(song.getImage())) {
            ImageHelper.loadImage(mHolder.imageIv, song.getImage(), mContext, 60, 60);
        } else {
            Glide.with(mContext).clear(mHolder.imageIv);
        }

        // The position is stored on the view at bind time and read back when clicked.
        mHolder.itemView.setTag(position);
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                playMusic(mDatas, position);

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false);
        return new MyHolder(view);
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.duration_tv)
        TextView durationTv;
        @BindView(R.id.play_iv)
        ImageView playIv;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }

}
