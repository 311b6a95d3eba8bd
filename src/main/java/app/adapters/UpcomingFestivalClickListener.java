/*
 * Opens the poster screen for an upcoming festival only when it is less than two whole days away,
 * and otherwise shows the festivalmsg toast. It parses the festival's date text as UTC in
 * yyyy-MM-dd HH:mm:ss form and takes the current time through the same format. It then divides the
 * difference in milliseconds down to whole days. Date text in any other form raises
 * ParseException, which is rethrown unchecked out of onClick.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quasavio.bizzadsmaker.R;
import com.quasavio.bizzadsmaker.activity.ViewPoster;
import com.quasavio.bizzadsmaker.adapter.UpcomingFestivalsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.util.media.AppHelper;

public final class UpcomingFestivalClickListener implements View.OnClickListener {
    public final UpcomingFestivalsAdapter adapter;

    public final int position;

    public UpcomingFestivalClickListener(UpcomingFestivalsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        try {
            UpcomingFestivalsAdapter owner = adapter;
            int index = position;
            String date = owner.festivals.get(index).getCFestivalDate();
            Intrinsics.checkNotNull(date);
            // The stored text carries no zone, so it is read as UTC; the current time below uses
            // UTC too, which keeps both times in the same zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date festivalTime = sdf.parse(date);
            Intrinsics.checkNotNullExpressionValue(festivalTime, "sdf.parse(date)");
            long festivalMillis = festivalTime.getTime();
            SimpleDateFormat nowFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            nowFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date now = new Date();
            // Formatting to whole seconds and parsing back drops the milliseconds; for example, a
            // current time ending in 345 ms becomes one ending in 000.
            String nowFormatted = nowFormat.format(Long.valueOf(now.getTime()));
            Date nowParsed = nowFormat.parse(nowFormatted);
            Intrinsics.checkNotNullExpressionValue(nowParsed, "sdf.parse(stringDate)");
            String nowText = String.valueOf(nowParsed.getTime());
            Log.i("datelong", nowText);

            long nowMillis = nowParsed.getTime();

            // The difference is positive while the festival lies ahead, and negative once it has
            // passed.
            long value = festivalMillis - nowMillis;

            long second = (value / 1000) % 60;
            long minutes = ((value / (1000 * 60)) % 60);
            long hour = value / (1000 * 60 * 60);
            // Long division truncates toward zero. 47 h 59 min (172,740,000 ms) gives 1 day and
            // opens the poster, while exactly 48 h (172,800,000 ms) gives 2 and shows the toast.
            long day = (value / (1000 * 60 * 60 * 24));

            // A festival that has already passed gives 0 or a negative day count, so it also opens
            // the poster.
            if (day < 2) {
                // Set just before ViewPoster starts; 2 marks the festival path among the poster
                // listeners.
                AppHelper.position = 2;
                Intent intent = new Intent(owner.context, ViewPoster.class);
                intent.putExtra("cateId", owner.festivals.get(index).getCId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.context.startActivity(intent);
            } else {
                Context context = owner.context;
                String message = context.getResources().getString(R.string.festivalmsg);
                Intrinsics.checkNotNullExpressionValue(message, "context.resources.getString(R.string.festivalmsg)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.length() > 0) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }

            }
            // Logs the day count on both branches, after the poster is started or the toast is
            // shown.
            Log.i("msg", String.valueOf(day));
        } catch (ParseException e) {
            // the parse failure propagates unchanged to the caller
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the checked exception is thrown as is without being
     * declared. The RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
