/*
 * Formats the date chosen in a DatePickerDialog with the given SimpleDateFormat and writes it into
 * an EditText.
 */
package app.videocall.handlers.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Writes the picked date into the field in the given format.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final EditText field;
    public final SimpleDateFormat format;

    public DateSetListener(EditText field, SimpleDateFormat format) {
        this.field = field;
        this.format = format;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time fields to zero. Without it, a format that shows the time would
        // print the current time of day.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        field.setText(format.format(calendar.getTime()));
    }
}
