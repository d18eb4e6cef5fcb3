/*
 * Scores two names by summing their uppercased character codes, scaling by today's day of month,
 * and lifting the result into 60 to 100.
 */
package com.cynero.lovecalculator.utils;

import java.util.Calendar;
import java.util.Locale;

public class LoveCalculator {

    public static String Calculate(String nameOne, String nameTwo){
        int sum = 0;
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String full_name = nameOne + nameTwo;

        for(int name_char : full_name.toUpperCase(Locale.getDefault()).toCharArray()){
            sum += name_char;
        }

        // Yields 0 to 99. For example, a sum of 200 on day 3 gives 1200 % 100 = 0, which the
        // branch below raises to 60.
        sum = (((sum * date) * 2) % 100);

        // Raise low scores so the result is never below 60
        if (sum <= 10) {
            sum += 60;
        }
        else if (sum > 10 && sum <= 50) {
            sum += 50;
        }
        else if(sum > 50 && sum < 60)
        {
            sum += 10;
        }

        return Integer.toString(sum);
    }

}
