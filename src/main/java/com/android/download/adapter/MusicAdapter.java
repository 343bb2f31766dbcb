/*
 * Shows a list of SongInfo rows, each with cover, title, artist and duration. The list is the
 * caller's own ArrayList, kept by reference, so callers change it and then call
 * notifyDataSetChanged. Tapping a row plays the whole list from that row through MusicPlayer2. The
 * download icon hands that row's song to MusicDownloader.
 */
package com.android.download.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.download.untils.ImageHelper;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import app.main.MusicDownloader;
import app.player.MusicPlayer2;

import model.SongInfo;

import java.util.ArrayList;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyHolder> {

    private Activity mContext;

    private ArrayList<SongInfo> mDatas;

    /**
     * The list is stored, not copied; a null list shows as empty.
     */
    public MusicAdapter(Activity context, ArrayList<SongInfo> songs) {
        mContext = context;
        mDatas = songs;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final SongInfo song = mDatas.get(position);
        holder.titleTv.setText(song.title);
        holder.artistTv.setText(song.artistName);
        holder.durationTv.setText(song.getDuration());
        // Rows without an image url make no Glide request. Covers are requested at 60 x 60 pixels.
        if (!TextUtils.isEmpty(song.getImage())) {
            ImageHelper.loadImage(holder.imageIv, song.getImage(), mContext, 60, 60);
        }
        // getAdapterPosition is read at click time rather than the bound position, so the row
        // actually tapped plays even after the list has shifted.
        holder.itemView.setOnClickListener(v -> MusicPlayer2.playSongs(mDatas, holder.getAdapterPosition()));
        holder.downloadIv.setOnClickListener(v -> MusicDownloader.getInstance().download(song, mContext));
    }

    /**
     * Looks up the row's five views once per inflated row, so binding does no lookups.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageIv, downloadIv;
        TextView titleTv, artistTv, durationTv;

        MyHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            downloadIv = itemView.findViewById(R.id.download_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            artistTv = itemView.findViewById(R.id.artist_tv);
            durationTv = itemView.findViewById(R.id.duration_tv);
        }
    }
}
