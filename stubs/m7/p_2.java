/* Play In-App Review's ReviewManager under the name the rate dialog uses: hands on to the served library's FakeReviewManager, which completes without the Play Store. */
package m7;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import x8.f_2;

public final class p_2 extends FakeReviewManager {
    public p_2(f_2 service) {
        super(service.a);
    }

    /** requestReviewFlow. */
    public Task<ReviewInfo> t() {
        return requestReviewFlow();
    }
}
