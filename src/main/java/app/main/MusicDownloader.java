package app.main;
public class MusicDownloader { static MusicDownloader i = new MusicDownloader(); public static MusicDownloader getInstance(){return i;} public java.io.File getExternalDir(){return null;} }
