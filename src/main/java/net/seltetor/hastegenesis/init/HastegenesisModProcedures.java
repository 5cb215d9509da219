/*
 * Builds one instance of each of the thirty-one procedure classes during mod loading. None of the
 * instances is stored or returned, so load has an effect only through what each constructor does
 * on its own. The constructors run one after another in the order they are written, on whatever
 * thread calls load.
 */
package net.seltetor.hastegenesis.init;

import net.seltetor.hastegenesis.procedures.AstraGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.AstraGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.AstraHitNoGravityCancelProcedure;
import net.seltetor.hastegenesis.procedures.BaseballbatProcedure;
import net.seltetor.hastegenesis.procedures.CheeseproProcedure;
import net.seltetor.hastegenesis.procedures.EarthGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.ExitProcedure;
import net.seltetor.hastegenesis.procedures.FireGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.FireGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.FluxGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.FluxGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.GemPrimaryAbilitysProcedure;
import net.seltetor.hastegenesis.procedures.GemSecondaryAbilitysProcedure;
import net.seltetor.hastegenesis.procedures.LifeGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.LifeGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.LightningGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.LightningGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.MenuprocedureProcedure;
import net.seltetor.hastegenesis.procedures.OnfirstjoinProcedure;
import net.seltetor.hastegenesis.procedures.OnmilkdrankProcedure;
import net.seltetor.hastegenesis.procedures.ParticletogglesProcedure;
import net.seltetor.hastegenesis.procedures.SpeedGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.SpeedGemUltimateGiveProcedure;
import net.seltetor.hastegenesis.procedures.SpiderGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.SpiderGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.SpiderattackedvenomProcedure;
import net.seltetor.hastegenesis.procedures.StrengthGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.StrengthGemUltGiveProcedure;
import net.seltetor.hastegenesis.procedures.UltimateProcedureProcedure;
import net.seltetor.hastegenesis.procedures.WaterGemPassiveProcedure;
import net.seltetor.hastegenesis.procedures.WaterGemUltGiveProcedure;

public class HastegenesisModProcedures {
	/**
	 * Each line creates an object and drops it at once, so calling load a second time runs every
	 * constructor again. It should therefore run once per load.
	 */
	public static void load() {
		// Constructors run strictly top to bottom. If two procedures ever depend on which one was
		// set up first, that order comes from this sequence.
		new FireGemPassiveProcedure();
		new SpeedGemPassiveProcedure();
		new WaterGemPassiveProcedure();
		new StrengthGemPassiveProcedure();
		new LifeGemPassiveProcedure();
		new AstraGemPassiveProcedure();
		new FluxGemPassiveProcedure();
		new LightningGemPassiveProcedure();
		new OnmilkdrankProcedure();
		new OnfirstjoinProcedure();
		new EarthGemPassiveProcedure();
		new SpiderattackedvenomProcedure();
		new SpiderGemPassiveProcedure();
		new GemPrimaryAbilitysProcedure();
		new GemSecondaryAbilitysProcedure();
		new AstraHitNoGravityCancelProcedure();
		new CheeseproProcedure();
		new MenuprocedureProcedure();
		new ParticletogglesProcedure();
		new UltimateProcedureProcedure();
		new ExitProcedure();
		// A procedure class that is not listed here never has its constructor run through this
		// path. A new procedure therefore needs its own line added to this list.
		new FireGemUltGiveProcedure();
		new SpeedGemUltimateGiveProcedure();
		new AstraGemUltGiveProcedure();
		new LightningGemUltGiveProcedure();
		new SpiderGemUltGiveProcedure();
		new WaterGemUltGiveProcedure();
		new StrengthGemUltGiveProcedure();
		new LifeGemUltGiveProcedure();
		new FluxGemUltGiveProcedure();
		// Last of the thirty-one constructions; load returns only after all of them have finished.
		new BaseballbatProcedure();
	}
}
