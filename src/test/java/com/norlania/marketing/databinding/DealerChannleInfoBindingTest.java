package com.norlania.marketing.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dealer's channel figures show through the data-binding layout; a missing figure shows 0. */
@RunWith(RobolectricTestRunner.class)
public class DealerChannleInfoBindingTest {

    @Test
    public void showsTheDealersFiguresAndZeroForAMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.dealer_channle_info, null, false);
        DealerChannleInfoBinding binding = new DealerChannleInfoBindingImpl(null, root);

        Distributor dealer = new Distributor();
        dealer.setTerminalNumber("12");
        dealer.setGrower("3");
        binding.setData(dealer);
        binding.executePendingBindings();

        assertEquals("12", binding.tvOrderNum.getText().toString());
        assertEquals("3", binding.tvUnsend.getText().toString());
        assertEquals("0", binding.tvThisYear.getText().toString());

        dealer.setTotalDemand("40");
        binding.setData(dealer);
        binding.executePendingBindings();
        assertEquals("40", binding.tvThisYear.getText().toString());
    }
}
