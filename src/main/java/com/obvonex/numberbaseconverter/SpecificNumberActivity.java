/*
 * Converts a number passed in the launching intent, given with its base, into every base from 2 to
 * 36 and shows the results in two lists under a banner ad. onCreate starts the ad, then
 * initializeValues reads the intent, trims the fractional part and splits the number into
 * mainNumber (integer digits) and decimalPartOfTheMainNumber. initializeViews runs after that
 * split: it shows the input and builds rows, each calling convertToBase, which reads those shared
 * fields. convertToBase can also clear hasADecimalSeparator, so later rows in the same screen then
 * show no fractional part.
 */
package com.obvonex.numberbaseconverter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;

public class SpecificNumberActivity extends AppCompatActivity {

  private int mainBase;
  private String mainNumber, decimalPartOfTheMainNumber;
  private boolean hasADecimalSeparator, decimalSeparatorIsADot;
  private AdView mAdView;
  private ArrayList<ItemListData> listFirst4Bases;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_specific_number);

    addAds();
    initializeThings();
  }

  private void initializeThings() {
    initializeValues();
    initializeViews();
  }

  private void initializeValues() {
    // Falls back to base 10 when the intent carries no "fromBase" extra.
    mainBase = getIntent().getIntExtra("fromBase", 10);
    mainNumber = getIntent().getStringExtra("number");

    // Sets decimalSeparatorIsADot only when a separator exists; if both '.' and ',' appear, the
    // dot wins.
    checkIfHasADecimalSeparator();
    if (hasADecimalSeparator) {
      if (decimalSeparatorIsADot) {
        // Strips trailing zeros after the separator, e.g. "12.500" becomes "12.5" and "12.000"
        // becomes "12.", which the next step turns into "12".
        mainNumber = deleteLastZeros(mainNumber, '.');
      } else {
        mainNumber = deleteLastZeros(mainNumber, ',');
      }
    }
    // These are separate checks because each step may clear hasADecimalSeparator, and the split
    // must not run on a number whose separator was removed.
    if (hasADecimalSeparator) {
      checkIfTheDecimalSeparatorIsAtTheEnd();
    }
    if (hasADecimalSeparator) {
      separateTheMainNumberIntoTwoNumbers();
    }
  }

  private void initializeViews() {
    TextView textViewMainBase = findViewById(R.id.textView_MainBase);
    TextView textViewMainNumber = findViewById(R.id.textView_MainNumber);

    textViewMainBase.setText(String.valueOf(mainBase));

    String mainNumberText = mainNumber;
    if (hasADecimalSeparator) {
      if (decimalSeparatorIsADot) {
        mainNumberText = mainNumberText + "." + decimalPartOfTheMainNumber;
      } else {
        mainNumberText = mainNumberText + "," + decimalPartOfTheMainNumber;
      }
    }
    textViewMainNumber.setText(mainNumberText);

    initializeRecyclerViewFirst4Bases();
    initializeRecyclerViewAllBases();
  }

  private void initializeRecyclerViewFirst4Bases() {
    listFirst4Bases = new ArrayList<>();
    RecyclerView recyclerViewFirst4Bases = findViewById(R.id.recyclerView_First4Bases);
    recyclerViewFirst4Bases.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    // Rows alternate NORMAL_DECORATION and EVEN_DECORATION. The separator row uses BLANK_DECORATION.
    listFirst4Bases.add(new ItemListData("2", convertToBase(2), ItemListData.NORMAL_DECORATION));
    listFirst4Bases.add(new ItemListData("8", convertToBase(8), ItemListData.EVEN_DECORATION));
    listFirst4Bases.add(new ItemListData("10", convertToBase(10), ItemListData.NORMAL_DECORATION));
    listFirst4Bases.add(new ItemListData("16", convertToBase(16), ItemListData.EVEN_DECORATION));

    AdapterItemList adapterItemList = new AdapterItemList(listFirst4Bases);
    recyclerViewFirst4Bases.setAdapter(adapterItemList);
  }

  private void initializeRecyclerViewAllBases() {
    ArrayList<ItemListData> listAllBases = new ArrayList<>();
    RecyclerView recyclerViewAllBases = findViewById(R.id.recyclerView_AllBases);
    recyclerViewAllBases.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    listAllBases.add(aSeparatorRow());
    // Adds bases 2 through 36 (35 rows) after the blank separator row; even loop indexes get
    // NORMAL_DECORATION, so base 2 is normal and base 3 is even.
    for (int i = 0; i < 35; i++) {
      listAllBases.add(new ItemListData(String.valueOf(i + 2), convertToBase(i + 2), (i % 2 == 0) ? ItemListData.NORMAL_DECORATION : ItemListData.EVEN_DECORATION));
    }

    AdapterItemList adapterItemList = new AdapterItemList(listAllBases);
    recyclerViewAllBases.setAdapter(adapterItemList);
  }

  /**
   * Converts the main number, including its decimal part if any, to the given base.
   */
  private String convertToBase(int base) {
    // Recomputed on every call from the shared integer digits and mainBase.
    long numberInBase10 = convertMainNumberToBase10();
    String result;

    if (base == 10) {
      result = String.valueOf(numberInBase10);
    } else {
      result = convertBase10toSpecificBase(numberInBase10, base);
    }

    if (result.length() > 3) {
      result = Utils.addSeparationsToNumericString(result);
    }

    // Output longer than 24 characters is replaced by a capped value of 18 top digits.
    if (result.length() > 24) {
      result = fixTheNumberToMaximum(base);
    }

    // A base-10 integer of 17 or more digits in a target base of 9 or higher gets a "(?)" prefix
    // and an orange-backed toast.
    if (String.valueOf(numberInBase10).length() >= 17 && base >= 9) {
      result = "(?)" + result;

      Toast toast = Toast.makeText(this, getResources().getString(R.string.text_MoreSymbolAndQuestionMark), Toast.LENGTH_LONG);
      View view = toast.getView();
      if (view != null) {
        view.setBackgroundColor(Color.rgb(255, 120, 30));
      }
      toast.show();
    }

    if (hasADecimalSeparator) {
      String decimalInBase10 = convertTheDecimalPartOfTheMainNumberToBase10();
      // If the fraction rounds to zero at eight places, the flag is cleared, so this call and
      // every later call return only the integer part.
      if (Long.parseLong(decimalInBase10) == 0) {
        hasADecimalSeparator = false;
        return result;
      }

      if (decimalSeparatorIsADot) {
        // With no '.' inside the eight-digit string, this removes all its trailing zeros:
        // "50000000" becomes "5", whose length then sets the scale in the fraction converter.
        decimalInBase10 = deleteLastZeros(decimalInBase10, '.');
        if (base == 10) {
          result = result + "." + decimalInBase10;
        } else {
          result = result + "." + convertDecimalBase10toDecimalSpecificBase(decimalInBase10, base);
        }
        result = deleteLastZeros(result, '.');
      } else {
        decimalInBase10 = deleteLastZeros(decimalInBase10, ',');
        if (base == 10) {
          result = result + "," + decimalInBase10;
        } else {
          result = result + "," + convertDecimalBase10toDecimalSpecificBase(decimalInBase10, base);
        }
        result = deleteLastZeros(result, ',');
      }
    }

    return result;
  }

  /**
   * For bases up to 10 the digits are built as a decimal long, each remainder times 10^position: 6
   * in base 2 gives 0, then 1×10, then 1×100, so 110. Past 18 positions only the leading digit
   * times 10^18 is kept. Larger bases prepend characters, mapping values of 10 and up through
   * Utils.getTheLetterValue. Zero yields "0".
   */
  private String convertBase10toSpecificBase(long number, int base) {
    StringBuilder stringResult = new StringBuilder();
    long result = 0;
    int counter = 0;

    if (number != 0) {
      if (base <= 10) {
        while (number >= base) {
          if (number % base != 0) {
            result += (number % base) * myPowBase10(counter);
          }
          number = (number - number % base) / base;
          counter++;
        }
        if (counter <= 18) {
          result += number * myPowBase10(counter);
        } else {
          result = number * myPowBase10(18);
        }
        stringResult = new StringBuilder(String.valueOf(result));
      } else {
        while (number >= base) {
          result = number % base;
          if (result >= 10) {
            stringResult.insert(0, Utils.getTheLetterValue((int) result));
          } else {
            stringResult.insert(0, result);
          }
          number = number / base;
          counter++;
        }
        if (number >= 10) {
          stringResult.insert(0, Utils.getTheLetterValue((int) number));
        } else {
          stringResult.insert(0, number);
        }
      }
    }

    if (stringResult.length() == 0) {
      stringResult = new StringBuilder("0");
    }

    return stringResult.toString();
  }

  /**
   * Treats number as the fraction rest/10^length and repeatedly multiplies by base, taking the
   * integer part as the next digit, for at most 8 digits. For "25" in base 2: 50 < 100 gives "0",
   * then 100 gives digit 1 with rest 0, so "01".
   */
  private String convertDecimalBase10toDecimalSpecificBase(String number, int base) {
    StringBuilder stringResult = new StringBuilder();
    int count = 0;
    long rest = Long.parseLong(number), result;
    while (rest != 0 && count < 8) {
      if (base * rest >= myPowBase10(number.length())) {
        result = (base * rest - (base * rest) % myPowBase10(number.length())) / myPowBase10(number.length());
        if (result < 10) {
          stringResult.append(result);
        } else {
          stringResult.append(Utils.getTheLetterValue((int) result));
        }
        rest = (base * rest) % myPowBase10(number.length());
      } else {
        stringResult.append("0");
        rest = rest * base;
      }
      count++;
    }
    return stringResult.toString();
  }

  private void checkIfHasADecimalSeparator() {
    hasADecimalSeparator = mainNumber.contains(".") || mainNumber.contains(",");
    if (hasADecimalSeparator) {
      decimalSeparatorIsADot = mainNumber.contains(".");
    }
  }

  /**
   * Drops a trailing separator, so "12." becomes "12" and the number is then handled as an
   * integer.
   */
  private void checkIfTheDecimalSeparatorIsAtTheEnd() {
    if (mainNumber.charAt(mainNumber.length() - 1) == '.' || mainNumber.charAt(mainNumber.length() - 1) == ',') {
      hasADecimalSeparator = false;
      StringBuilder stringBuilder = new StringBuilder(mainNumber);
      stringBuilder.deleteCharAt(mainNumber.length() - 1);
      mainNumber = stringBuilder.toString();
    }
  }

  /**
   * Splits around the separator: "12.5" leaves decimalPartOfTheMainNumber as "5" and mainNumber as
   * "12".
   */
  private void separateTheMainNumberIntoTwoNumbers() {
    StringBuilder stringBuilder = new StringBuilder(mainNumber);
    if (decimalSeparatorIsADot) {
      stringBuilder.delete(0, mainNumber.indexOf('.') + 1);
    } else {
      stringBuilder.delete(0, mainNumber.indexOf(',') + 1);
    }
    decimalPartOfTheMainNumber = stringBuilder.toString();
    stringBuilder = new StringBuilder(mainNumber);
    if (decimalSeparatorIsADot) {
      stringBuilder.delete(mainNumber.indexOf('.'), mainNumber.length());
    } else {
      stringBuilder.delete(mainNumber.indexOf(','), mainNumber.length());
    }
    mainNumber = stringBuilder.toString();
  }

  private long convertMainNumberToBase10() {
    long sum = 0;

    for (int i = mainNumber.length() - 1; i >= 0; i--) {
      // Adds each digit times mainBase raised to its position from the right, computed with
      // Math.pow in double and truncated to long after each step.
      sum = (long) (sum + getTheValueOfAChar(mainNumber.charAt(i)) * Math.pow(mainBase, mainNumber.length() - i - 1));
    }

    return sum;
  }

  /**
   * Returns the fraction scaled by 10^8 as a string padded to at least eight digits. In base 10,
   * ".05" skips the zero, adds 5×0.01×10^8 = 5000000 and pads it to "05000000". The loop also
   * stops once the sum reaches ten digits.
   */
  private String convertTheDecimalPartOfTheMainNumberToBase10() {
    long sum = 0;

    for (int i = 0; i < decimalPartOfTheMainNumber.length() && String.valueOf(sum).length() < 10; i++) {
      if (getTheValueOfAChar(decimalPartOfTheMainNumber.charAt(i)) != 0) {
        sum = (long) (sum + myPowBase10(8) * getTheValueOfAChar(decimalPartOfTheMainNumber.charAt(i)) * Math.pow(mainBase, (i + 1) * (-1)));
      }
    }

    StringBuilder result = new StringBuilder(String.valueOf(sum));
    while (result.length() < 8) {
      result.insert(0, "0");
    }

    return result.toString();
  }

  /**
   * Builds 18 copies of the highest digit of the base, e.g. "(+)111111111111111111" for base 2,
   * and shows an orange-backed toast.
   */
  private String fixTheNumberToMaximum(int base) {
    StringBuilder numberFixed = new StringBuilder();

    for (int i = 0; i < 18; i++) {
      if (base <= 10) {
        numberFixed.append(base - 1);
      } else {
        numberFixed.append(Utils.getTheLetterValue(base - 1));
      }
    }
    numberFixed.insert(0, "(+)");

    Toast toast = Toast.makeText(this, getResources().getString(R.string.text_MoreSymbol), Toast.LENGTH_LONG);
    View view = toast.getView();
    if (view != null) {
      view.setBackgroundColor(Color.rgb(255, 120, 30));
    }
    toast.show();

    return numberFixed.toString();
  }

  /**
   * Counts '0' characters from the end, stopping at the separator or any other character. On a
   * string without that separator it strips every trailing zero, so "1200" becomes "12".
   */
  private String deleteLastZeros(String number, char decimalSeparator) {
    int i = number.length() - 1;

    int zeroCounter = 0;
    while (i >= 0 && number.charAt(i) != decimalSeparator && number.charAt(i) == '0') {
      zeroCounter++;
      i--;
    }

    if (zeroCounter != 0) {
      StringBuilder stringBuilder = new StringBuilder(number);
      stringBuilder.delete(number.length() - zeroCounter, number.length());
      number = stringBuilder.toString();
    }

    return number;
  }

  /**
   * Returns the position in 0-9 followed by A-Z, so 'A' is 10 and 'Z' is 35; lowercase letters and
   * any other character give -1.
   */
  private int getTheValueOfAChar(char c) {
    Character[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    return Arrays.asList(digits).indexOf(c);
  }

  /**
   * Computes 10^exponential by repeated multiplication; 0 gives 1, and exponents above 18 exceed
   * the long range.
   */
  private long myPowBase10(int exponential) {
    long result = 1;

    for (int i = 0; i < exponential; i++) {
      result = result * 10;
    }

    return result;
  }

  private ItemListData aSeparatorRow() {
    // An empty row with BLANK_DECORATION, used to separate the lists.
    return new ItemListData("", "", ItemListData.BLANK_DECORATION);
  }

  private void addAds() {
    // Starts Mobile Ads with a listener that does nothing when initialization completes; the
    // banner request below is sent without waiting for it.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });

    mAdView = findViewById(R.id.adViewTop);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
  }
}
