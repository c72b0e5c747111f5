/*
 * Shows a start screen with an AdMob banner and a start button. Pressing the button opens GameAct
 * and finishes this activity, which removes it from the back stack.
 */
package killing.prisoner.chamber.nemobgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LoadAct extends Activity {
	/**
	 * A counter that starts at the constructor's value; each doSomething call adds one and returns
	 * the new value.
	 */
	private class myClass{		
		private int s=300;

		myClass(int k){
			s=k;
		}
		int doSomething(){
			s++;
			return s;
		}
	}

	/**
	 * Adds a banner to admob_start and requests a single ad, with no refresh.
	 */
	private void admobShow(){
		AdView v= new AdView(this,AdSize.BANNER,Config.admobId);
		LinearLayout l = (LinearLayout) findViewById(R.id.admob_start);
		l.addView(v);
		AdRequest adRequest = new AdRequest();
		v.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_act);
		// Starting from 3, the ten calls below print 4 through 13.
		myClass mClass=new myClass(3);
		for (int i = 0; i<10; i++){
			int a=mClass.doSomething();
			System.out.println(a);
		}

		String date=DateUtil.getCurrentDate();
		System.out.println(date);

		Button myStartBT = (Button) findViewById(R.id.my_start_bt);
		myStartBT.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent();
				intent.setClass(LoadAct.this, GameAct.class);
				startActivity(intent);
				LoadAct.this.finish();
			}
		});

		admobShow();
	}	

}
