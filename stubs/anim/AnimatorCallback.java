package anim;

// Stand-in for androidx.core ViewPropertyAnimatorListener as library internals name it (never reached).
public interface AnimatorCallback {
    void onAnimationStart();

    void onAnimationEnd();

    void suppressEvents();
}
