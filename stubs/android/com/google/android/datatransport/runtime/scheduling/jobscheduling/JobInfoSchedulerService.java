// Stand-in for the Firebase data-transport upload job (com.google.android.datatransport, not
// served): nothing is queued for upload here, so a started job is done at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int X;

    @Override
    public boolean onStartJob(JobParameters params) {
        // datatransport's returns true and finishes once the upload is done.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
