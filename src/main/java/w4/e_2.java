/*
 * Runnable that carries two payload objects and an int that selects which deferred task run()
 * performs on them. Each case casts r and s to the types it expects, so the constructor argument
 * order and types must match that case. The four-argument constructor takes the payloads in the
 * opposite order. Case 3 is the largest: it places an attribution view in the host and then fills
 * a media container.
 */
package w4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import b5.s_2;

import c5.j2_2;
import c5.o2_2;
import c5.p;

import c6.aw0;
import c6.bw0;
import c6.ct;
import c6.g40;
import c6.h90;
import c6.kq;
import c6.kt;
import c6.ov0;
import c6.pw0;
import c6.qq;
import c6.ry1;
import c6.ud0;
import c6.ul1;
import c6.vr0;
import c6.xs;
import c6.ys;
import c6.zv0;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbwj;

import e5.d1_2;

import java.util.Objects;

import o6.i_2;

import v4.f_2;

import y4.h_2;

public final class e_2 implements Runnable {
	// selects which of the deferred tasks in run() is performed
	public final int q;
	/**
	 * r and s are the payloads; in case 2, for example, r is the emitter and s is the event passed
	 * to it.
	 */
	public final Object r;
	public final Object s;

	public e_2(Object first, Object second, int type) {
		this.q = type;
		this.r = first;
		this.s = second;
	}

	@Override
	public final void run() {
		switch(this.q) {
			case 0:
			{
				b_2 adView = (b_2) this.r;
				f_2 request = (a_2) this.s;
				Objects.requireNonNull(adView);
				// An IllegalStateException from this call is reported through g40 under the tag
				// shown instead of escaping run().
				try {
					adView.q.d(request.a);
				} catch (IllegalStateException e) {
					g40.a(adView.getContext()).c(e, "AdManagerAdView.loadAd");
				}
				return;
			}
			case 1:
			{
				com.google.gson.internal.e_2 overlays = s_2.B.b;
				com.google.gson.internal.e_2.a(((zzbwj) this.s).a, (AdOverlayInfoParcel) this.r, true);
				return;
			}
			case 2:
			{
				vr0 emitter = (vr0) this.r;
				Object event = this.s;
				// Any Throwable from the emitter is recorded by two reporters and swallowed, so a
				// failing emitter does not escape run().
				try {
					emitter.a(event);
				} catch (Throwable e) {
					s_2.B.g.f(e, "EventEmitter.notify");
					d1_2.l("Event emitter exception.", e);
				}
				return;
			}
			case 3:
			{
				bw0 binder = (bw0) this.r;
				pw0 host = (pw0) this.s;
				boolean searchTagged = binder.c.e();
				Context imageContext = null;
				ViewGroup attributionContainer;
				search: {
					// Tags are looked up only when either check on binder.c is true. The labeled
					// block sets attributionContainer to the first ViewGroup found for the tags,
					// tried in order, or to null.
					if (searchTagged || binder.c.d()) {
						String[] tags = {"1098", "3011"};
						for (int i = 0; i < 2; i++) {
							View candidate = host.B2(tags[i]);
							if (candidate != null && candidate instanceof ViewGroup) {
								attributionContainer = (ViewGroup) candidate;
								break search;
							}
						}
					}
					attributionContainer = null;
				}
				Context hostContext = host.T().getContext();
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
				ov0 assets = binder.d;
				View existingView;
				// assets.d is read under the lock on assets, and read again under a fresh lock
				// before it is used.
				synchronized (assets) {
					existingView = assets.d;
				}
				View attributionView;
				if (existingView != null) {
					synchronized (assets) {
						attributionView = assets.d;
					}
					ct config = binder.i;
					// Layout params from bw0.b are applied only when the view will not go into a
					// tagged container.
					if (config != null && attributionContainer == null) {
						bw0.b(params, config.u);
						attributionView.setLayoutParams(params);
					}
				} else if (!(assets.m() instanceof xs)) {
					attributionView = null;
				} else {
					xs iconInfo = (xs) assets.m();
					if (attributionContainer == null) {
						bw0.b(params, iconInfo.x);
					}
					attributionView = new ys(hostContext, iconInfo, params);
					kq descriptionKey = qq.C2;
					attributionView.setContentDescription((CharSequence) p.d.c.a(descriptionKey));
				}
				if (attributionView != null) {
					// A View can have only one parent, and addView on a view that is still
					// attached throws IllegalStateException, so the view is detached first.
					if (attributionView.getParent() instanceof ViewGroup) {
						((ViewGroup) attributionView.getParent()).removeView(attributionView);
					}
					if (attributionContainer != null) {
						attributionContainer.removeAllViews();
						attributionContainer.addView(attributionView);
					} else {
						// Without a tagged container, the view is wrapped in a full-size h_2
						// layout, which is added to host.U() only when that frame exists.
						RelativeLayout wrapper = new h_2(host.T().getContext());
						wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
						wrapper.addView(attributionView);
						FrameLayout frame = host.U();
						if (frame != null) {
							frame.addView(wrapper);
						}
					}
					host.n1(host.b0(), attributionView, true);
				}
				ry1 containerTags = (ry1) zv0.D;
				int count = containerTags.t;
				int index = 0;
				ViewGroup mediaContainer;
				// Walks the t entries of zv0.D in order and keeps the first tag whose view is a
				// ViewGroup, or null if none matches.
				while (true) {
					if (index >= count) {
						mediaContainer = null;
						break;
					}
					View candidate = host.B2((String) containerTags.get(index));
					index++;
					if (candidate instanceof ViewGroup) {
						mediaContainer = (ViewGroup) candidate;
						break;
					}
				}
				// Queued on binder.h even when mediaContainer is null.
				binder.h.execute(new j2_2(binder, mediaContainer, 4));
				if (mediaContainer != null) {
					if (binder.c(mediaContainer, true)) {
						ov0 mediaAssets = binder.d;
						if (mediaAssets.p() != null) {
							mediaAssets.p().n0(new aw0(host, mediaContainer));
						}
					} else {
						kq fallbackKey = qq.i7;
						p clientConfig = p.d;
						// Tries again with false only when the i7 setting is true. Otherwise the
						// container is cleared and a static image is shown.
						if ((Boolean) clientConfig.c.a(fallbackKey) && binder.c(mediaContainer, false)) {
							ov0 handlerSource = binder.d;
							ud0 handler;
							synchronized (handlerSource) {
								handler = handlerSource.j;
							}
							if (handler != null) {
								ud0 currentHandler;
								synchronized (handlerSource) {
									currentHandler = handlerSource.j;
								}
								currentHandler.n0(new aw0(host, mediaContainer));
							}
						} else {
							mediaContainer.removeAllViews();
							View root = host.T();
							if (root != null) {
								imageContext = root.getContext();
							}
							if (imageContext != null) {
								kt imageSource = binder.j.a();
								if (imageSource != null) {
									a6.a_2 wrappedImage;
									try {
										wrappedImage = imageSource.W();
										if (wrappedImage == null) {
											// A null image or a RemoteException returns from run()
											// at once, leaving the cleared container empty.
											return;
										}
									} catch (RemoteException e) {
										h90.g("Could not get main image drawable");
										return;
									}
									Drawable drawable = (Drawable) a6.b_2.L(wrappedImage);
									if (drawable != null) {
										ImageView imageView = new ImageView(imageContext);
										imageView.setImageDrawable(drawable);
										a6.a_2 wrappedScaleType = host.Y();
										if (wrappedScaleType != null) {
											kq scaleTypeKey = qq.y4;
											// The scale type comes from host.Y() only when that is
											// non-null and the y4 setting is on; every other case
											// uses CENTER_INSIDE.
											if ((Boolean) clientConfig.c.a(scaleTypeKey)) {
												imageView.setScaleType((ImageView.ScaleType) a6.b_2.L(wrappedScaleType));
											} else {
												imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
											}
										} else {
											imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
										}
										imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
										mediaContainer.addView(imageView);
									}
								}
							}
						}
					}
				}
				return;
			}
			case 4:
			{
				ul1 target = (ul1) this.r;
				o2_2 status = (o2_2) this.s;
				target.u.d.a(status);
				return;
			}
			default:
				// Any type other than 0 to 4 lands here. The listener is read and called while the
				// lock on s.r is held, and it is skipped when null.
				synchronized (((o6.s_2) this.s).r) {
					o6.d_2 listener = ((o6.s_2) this.s).s;
					if (listener != null) {
						listener.b((i_2) this.r);
					}
				}
				return;
		}
	}

	/**
	 * Same as the three-argument constructor, but with the payloads given in swapped order; the
	 * last argument only tells the overloads apart and is not stored.
	 */
	public e_2(Object second, Object first, int type, android.support.v4.media.a_2 marker) {
		this.q = type;
		this.s = second;
		this.r = first;
	}
}
