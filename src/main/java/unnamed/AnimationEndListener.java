package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

	public final boolean reverse;
	public final uq4 host;
	public final uq4.f endAction;

	public AnimationEndListener (uq4 host, boolean reverse, uq4.f endAction) {

		this.host = host;
		this.reverse = reverse;
		this.endAction = endAction;
	}

	@Override
	public void onAnimationStart (Animator animation) {

		// While running, t is 2 and n holds the animation; both are reset at the end.
		host.x.a(0, reverse);
		host.t = 2;
		host.n = animation;
	}

	@Override
	public void onAnimationEnd (Animator animation) {

		// Cleared before endAction runs, so the action sees no animation in progress.
		host.t = 0;
		host.n = null;

		if (endAction != null) {
			// A non-null endAction must be an rq4, otherwise ClassCastException.
			rq4 bottomArc = (rq4) endAction;
			bottomArc.a.b(bottomArc.b);
		}
	}
}
