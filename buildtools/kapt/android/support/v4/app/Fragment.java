package android.support.v4.app;

/** Seen by ARouter's route processor only (it looks this type up); never compiled into the app. */
public class Fragment {
}
