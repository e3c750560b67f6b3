package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker;

import android.content.Context;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date/time picker dialog: one wheel per field named in its type, a sum of TYPE_YEAR,
 * TYPE_MONTH, TYPE_DAY, TYPE_HOUR and TYPE_MINUTE (7 = year, month, day). The wheels keep within
 * the range date; confirming hands the chosen moment to the listener.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final int type;
    private final OnTimeSelectListener listener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /** The moment the wheels show. */
    private final Calendar current = Calendar.getInstance();
    private int minuteOffset = 1;
    private Formatter formatter = new DefaultFormatter();
    private final List<PickerView> wheels = new ArrayList<>();
    private final List<List<Integer>> values = new ArrayList<>();

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    private void build() {
        if (current.before(start)) current.setTime(start.getTime());
        if (current.after(end)) current.setTime(end.getTime());
        for (int t : TYPES) {
            if ((type & t) != 0) {
                PickerView wheel = addPicker(t, 1);
                final int index = wheels.size();
                wheel.setOnSelectedListener((view, position) -> onWheelSelected(index, position));
                wheels.add(wheel);
                values.add(new ArrayList<>());
            }
        }
        fillFrom(0);
    }

    private int fieldOf(int wheelIndex) {
        int t = (int) wheels.get(wheelIndex).getTag();
        for (int i = 0; i < TYPES.length; i++) if (TYPES[i] == t) return i;
        return 0;
    }

    private void onWheelSelected(int index, int position) {
        int field = FIELDS[fieldOf(index)];
        int value = values.get(index).get(position);
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (field != Calendar.DAY_OF_MONTH) current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        fillFrom(index + 1);
    }

    /**
     * Rebuilds the wheels from the given one on: each offers the values the range allows under
     * the fields before it, and keeps the current value where it can.
     */
    private void fillFrom(int from) {
        for (int w = 0; w < wheels.size(); w++) {
            int f = fieldOf(w);
            int field = FIELDS[f];
            int min = minOf(f);
            int max = maxOf(f);
            int cur = current.get(field) + (field == Calendar.MONTH ? 1 : 0);
            cur = Math.max(min, Math.min(max, cur));
            if (field == Calendar.MINUTE) cur -= (cur - min) % minuteOffset;
            current.set(field, field == Calendar.MONTH ? cur - 1 : cur);
            if (w < from) continue;
            List<Integer> list = values.get(w);
            list.clear();
            List<CharSequence> texts = new ArrayList<>();
            int step = field == Calendar.MINUTE ? minuteOffset : 1;
            int selected = 0;
            for (int v = min; v <= max; v += step) {
                if (v == cur) selected = list.size();
                list.add(v);
                texts.add(formatter.format(this, TYPES[f], min, v));
            }
            wheels.get(w).setItems(texts, selected);
        }
    }

    /** True when every field before f equals its value at the range's bound. */
    private boolean atBound(int f, Calendar bound) {
        for (int i = 0; i < f; i++) {
            if (current.get(FIELDS[i]) != bound.get(FIELDS[i])) return false;
        }
        return true;
    }

    private int minOf(int f) {
        int field = FIELDS[f];
        int low = field == Calendar.YEAR ? start.get(field) : current.getActualMinimum(field);
        if (field != Calendar.YEAR && atBound(f, start)) low = start.get(field);
        return low + (field == Calendar.MONTH ? 1 : 0);
    }

    private int maxOf(int f) {
        int field = FIELDS[f];
        Calendar probe = (Calendar) current.clone();
        if (field == Calendar.DAY_OF_MONTH) probe.set(Calendar.DAY_OF_MONTH, 1);
        int high = field == Calendar.YEAR ? end.get(field) : probe.getActualMaximum(field);
        if (field != Calendar.YEAR && atBound(f, end)) high = end.get(field);
        return high + (field == Calendar.MONTH ? 1 : 0);
    }

    @Override
    protected void confirm() {
        if (listener != null) {
            Calendar chosen = (Calendar) current.clone();
            chosen.set(Calendar.SECOND, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            listener.onTimeSelect(this, chosen.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * The text of a value of a wheel of the given type; minValue is the wheel's first value.
     */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int minValue, int value);
    }

    /**
     * 2024年, 03月, 05日, 08时, 30分.
     */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int minValue, int value) {
            switch (type) {
                case TYPE_YEAR:
                    return value + "年";
                case TYPE_MONTH:
                    return String.format("%02d月", value);
                case TYPE_DAY:
                    return String.format("%02d日", value);
                case TYPE_HOUR:
                    return String.format("%02d时", value);
                default:
                    return String.format("%02d分", value);
            }
        }
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangeDate(long startMillis, long endMillis) {
            picker.start.setTimeInMillis(startMillis);
            picker.end.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.current.setTimeInMillis(millis);
            return this;
        }

        /**
         * The step of the minute wheel.
         */
        public Builder setMinuteOffset(int minuteOffset) {
            picker.minuteOffset = Math.max(1, minuteOffset);
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            picker.setInterceptor(interceptor);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            picker.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            picker.build();
            return picker;
        }
    }
}
