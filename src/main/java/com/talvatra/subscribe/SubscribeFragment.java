/*
 * Shows a screen where the user picks one newsletter list and enters an email address, then
 * subscribes that address through the MailChimp client. On start, a background thread fetches up
 * to 100 lists and keeps those whose id is in the allowed set. It then fills the list view on the
 * UI thread, and tapping a row stores that row's id in subscribeID. The subscribe button checks
 * for a chosen id and a well-formed address. It then subscribes the address on another thread and
 * queries the member's status, toasting success only when that status reads "subscribed". Both
 * threads share the loading dialog and the mailChimpClient field, and each closes the client in
 * that field and dismisses the dialog in its finally block.
 */
package com.talvatra.subscribe;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ecwid.mailchimp.MailChimpClient;
import com.ecwid.mailchimp.MailChimpException;
import com.ecwid.mailchimp.MailChimpObject;
import com.ecwid.mailchimp.method.v2_0.lists.Email;
import com.ecwid.mailchimp.method.v2_0.lists.ListMethod;
import com.ecwid.mailchimp.method.v2_0.lists.ListMethodResult;
import com.ecwid.mailchimp.method.v2_0.lists.MemberInfoMethod;
import com.ecwid.mailchimp.method.v2_0.lists.SubscribeMethod;
import com.talvatra.R;
import com.talvatra.common.BaseFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubscribeFragment extends BaseFragment {
    /**
     * These three views are assigned by SubscribeFragment_ViewBinding from the inflated layout and
     * set to null again by its unbind.
     */
    @BindView(R.id.emailEditText) EditText emailEditText;
    @BindView(R.id.subscribeTextView) TextView subscribeTextView;
    @BindView(R.id.idListView) ListView idListView;

    static final String APIKEY = "YOUR_MAILCHIMP_API_KEY-us1";
    MailChimpClient mailChimpClient;
    ListMethod listMethod;
    ListMethodResult listMethodResult;
    /**
     * Stays empty until a row is tapped; the click handler treats the empty string as "no list
     * chosen".
     */
    String subscribeID = "";
    /**
     * Written by the subscribe worker thread and read by the UI runnable that the worker posts
     * after writing it.
     */
    boolean subscribeFlag;
    Dialog loadingDialog;
    /**
     * Only server lists whose id appears here are offered. Rows keep the order of the server's
     * results, not the order of this list.
     */
    List<String> newsletterID = Arrays.asList("7d81487b3e", "5ffcb59cda", "736bfdf67b", "c20f8cf7ea", "6c820becad", "2a3ab0d34e");

    public static SubscribeFragment newInstance() {
        return new SubscribeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_subscribe, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The workers below answer through the activity, which stays set after this screen is left.
        final Activity activity = getActivity();

        View loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        LinearLayout linearLayout = loadingLayout.findViewById(R.id.dialog_loading_view);

        loadingDialog = new Dialog(getContext(), R.style.LoadingDialogStyle);
        // Neither back nor an outside touch closes the dialog, so it stays up until a worker's
        // finally block dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 讀取List ID
        listMethod = new ListMethod();
        // The request asks for at most 100 lists, so allowed lists beyond the returned page are
        // not offered.
        listMethod.limit = 100;
        listMethod.apikey = APIKEY;

        idListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); //only choose one
        subscribeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check trims, but the pattern is matched against the untrimmed text, so
                // an address with leading or trailing spaces is still rejected.
                if(subscribeID.equals("") || emailEditText.getText().toString().trim().equals("") || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                    Toast.makeText(getContext(), R.string.subscribe_fail, Toast.LENGTH_LONG).show();
                } else {
                    loadingDialog.show();

                    new Thread(new Runnable() {
                        public void run() {
                            // 訂閱電子報
                            mailChimpClient = new MailChimpClient(new ServerConnectionManager());
                            try {
                                // Reset on every attempt so that an earlier success cannot make a
                                // failed attempt report success.
                                subscribeFlag = false;
                                SubscribeMethod subscribeMethod = new SubscribeMethod();
                                subscribeMethod.apikey = APIKEY;
                                subscribeMethod.id = subscribeID;
                                subscribeMethod.email = new Email();
                                subscribeMethod.email.email = emailEditText.getText().toString();
                                // With double_optin false the address is subscribed directly, and
                                // with update_existing true an existing member is updated instead
                                // of causing an error.
                                subscribeMethod.double_optin = false;
                                subscribeMethod.update_existing = true;
                                // First and last names are sent empty; only the EMAIL merge field
                                // carries data.
                                subscribeMethod.merge_vars = new MergeVars(emailEditText.getText().toString(), "", "");
                                mailChimpClient.execute(subscribeMethod);

                                // 核對是否為已訂閱
                                MemberInfoMethod memberInfoMethod = new MemberInfoMethod();
                                memberInfoMethod.apikey = APIKEY;
                                memberInfoMethod.id = subscribeID;
                                memberInfoMethod.emails = Collections.singletonList(subscribeMethod.email);
                                // The status check asks about a single address, so entry 0 is the
                                // only result. The status is lower-cased, so "Subscribed" and
                                // "subscribed" both count.
                                if(mailChimpClient.execute(memberInfoMethod).data.get(0).status.toLowerCase().equals("subscribed")) subscribeFlag = true;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 回應訂閱結果
                                        if (subscribeFlag) {
                                            Toast.makeText(activity, R.string.subscribe_successful, Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(activity, R.string.subscribe_fail, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            } catch (IOException | MailChimpException e) {
                                // An API or network error reports failure too.
                                e.printStackTrace();
                                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.subscribe_fail, Toast.LENGTH_LONG).show());
                            } finally {
                                // Runs after success or after a caught error, so the dialog never
                                // stays up once the worker ends.
                                mailChimpClient.close();
                                loadingDialog.dismiss();
                            }
                        }
                    }).start();
                }
            }
        });

        // Shown before the list fetch starts; the fetch thread's finally block dismisses it.
        loadingDialog.show();
        new Thread(new Runnable() {
            public void run() {
                // 取得電子報選項
                mailChimpClient = new MailChimpClient(new ServerConnectionManager());
                try {
                    listMethodResult = mailChimpClient.execute(listMethod);
                    if(listMethodResult != null) {
                        // Sized for every allowed id. If 3 of the returned lists are allowed,
                        // count ends at 3 and slots 3 to 5 stay null.
                        final String[] tmpNames = new String[newsletterID.size()];
                        final String[] tmpIDs = new String[newsletterID.size()];
                        int count = 0;
                        for (int i = 0; i < listMethodResult.data.size(); i++) {
                            if (newsletterID.contains(listMethodResult.data.get(i).id)) {
                                tmpNames[count] = listMethodResult.data.get(i).name;
                                tmpIDs[count] = listMethodResult.data.get(i).id;
                                count++;
                            }
                        }

                        // Both arrays stay null when no list matched, so the UI step skips filling
                        // and the list view stays empty.
                        String[] names = null;
                        String[] ids = null;
                        if (count > 0) {
                            names = new String[count];
                            ids = new String[count];
                        }
                        // Final copies are needed so the anonymous Runnable can capture them.
                        final String[] subscribeNames = names;
                        final String[] subscribeIDs = ids;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first count slots of the temporary arrays are copied.
                                // Those arrays are sized for every allowed id, so unused slots are
                                // dropped here. A screen left meanwhile has no list to fill.
                                if (subscribeNames != null && subscribeIDs != null && getView() != null) {
                                    for (int j = 0; j < subscribeNames.length; j++) {
                                        subscribeNames[j] = tmpNames[j];
                                        subscribeIDs[j] = tmpIDs[j];
                                    }

                                    // set listview adapter
                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.select_list_singlechoice, subscribeNames) {
                                        @Override
                                        public View getView(int position, View convertView, ViewGroup parent) {
                                            SubscribeChoiceClass subscribeChoiceClass = null;
                                            if (convertView == null) {
                                                subscribeChoiceClass = new SubscribeChoiceClass(getContext());
                                            } else {
                                                // The cast relies on recycled views coming from this
                                                // same adapter, which only ever creates
                                                // SubscribeChoiceClass rows.
                                                subscribeChoiceClass = (SubscribeChoiceClass) convertView;
                                            }

                                            subscribeChoiceClass.setText(getItem(position));

                                            return subscribeChoiceClass;
                                        }
                                    };

                                    idListView.setAdapter(arrayAdapter);
                                    idListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Names and ids were copied with the same index, so a
                                            // row's position picks the id that matches its label.
                                            subscribeID = subscribeIDs[position];
                                        }
                                    });
                                }
                            }
                        });
                    }
                } catch (IOException | MailChimpException e) {
                    // On a network or API error the list stays empty, nothing is shown to the
                    // user, and the choice stays unset, so subscribing always fails.
                    e.printStackTrace();
                } finally {
                    mailChimpClient.close();
                    loadingDialog.dismiss();
                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume so the title is restored each time this screen comes back to the
        // foreground.
        getActivity().setTitle(getResources().getString(R.string.subscribe));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private static class MergeVars extends MailChimpObject {
        public MergeVars() {
        }

        MergeVars(String EMAIL, String FIRST_NAME, String LAST_NAME) {
            this.EMAIL = EMAIL;
            this.FIRST_NAME = FIRST_NAME;
            this.LAST_NAME = LAST_NAME;
        }

        @Field
        String EMAIL;

        @Field
        String FIRST_NAME;

        @Field
        String LAST_NAME;
    }
}
