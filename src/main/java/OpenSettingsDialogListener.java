import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenSettingsDialogListener implements ActionListener {

	private final CardEditorPanel panel ;

	OpenSettingsDialogListener( CardEditorPanel panel )
	{
		this.panel=panel;
	}

	public void actionPerformed( ActionEvent evt )
	{
		new DeckWindow(panel,AppStrings.tourPages);
	}
}
